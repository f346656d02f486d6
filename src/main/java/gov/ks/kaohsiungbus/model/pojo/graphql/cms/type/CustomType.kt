/*
 * Maps the GraphQL schema's custom scalars to the Kotlin or Java class names Apollo uses when
 * reading and writing them.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  DATE {
    override fun typeName(): String = "Date"

    // kotlin.Any leaves the value untyped; Date, JSON, Long, Time and Upload all share this
    // mapping.
    override fun className(): String = "kotlin.Any"
  },
  DATETIME {
    override fun typeName(): String = "DateTime"

    // Only DateTime maps to a concrete date class, java.util.Date.
    override fun className(): String = "java.util.Date"
  },
  ID {
    override fun typeName(): String = "ID"

    override fun className(): String = "kotlin.String"
  },
  JSON {
    override fun typeName(): String = "JSON"

    override fun className(): String = "kotlin.Any"
  },
  LONG {
    override fun typeName(): String = "Long"

    override fun className(): String = "kotlin.Any"
  },
  TIME {
    override fun typeName(): String = "Time"

    override fun className(): String = "kotlin.Any"
  },
  UPLOAD {
    override fun typeName(): String = "Upload"

    override fun className(): String = "kotlin.Any"
  }
}
