/*
 * Ties the schema's custom scalars HourMin and ID to the Kotlin String class, so values of both
 * travel as plain strings.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.ScalarType

/**
 *
 * 對應schema中的自訂型別
 */
enum class CustomType : ScalarType {
    HOURMIN {
        override fun typeName(): String = "HourMin"
        override fun className(): String = "kotlin.String"
    },
    ID {
        override fun typeName(): String = "ID"
        override fun className(): String = "kotlin.String"
    };
}
