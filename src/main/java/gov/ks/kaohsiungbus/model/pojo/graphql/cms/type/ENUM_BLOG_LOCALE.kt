/*
 * Maps blog locale strings to enum constants by matching each constant's rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_BLOG_LOCALE(override val rawValue: String) : EnumValue {
    ENGLISH("english"),
    CHINESE("chinese"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * The match is exact and case-sensitive, so "English" falls back to UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_BLOG_LOCALE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
