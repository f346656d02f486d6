/*
 * Maps map marker locale strings to constants by matching each constant's rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_MAPMARKER_LOCALE(override val rawValue: String) : EnumValue {
    ENGLISH("english"),
    CHINESE("chinese"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * The match is case-sensitive, so "Chinese" returns UNKNOWN__, not CHINESE.
       */
      fun safeValueOf(rawValue: String): ENUM_MAPMARKER_LOCALE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
