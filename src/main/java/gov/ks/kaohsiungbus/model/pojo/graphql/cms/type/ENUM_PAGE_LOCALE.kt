/*
 * Maps page locale strings to constants, keeping each wire string in rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_PAGE_LOCALE(override val rawValue: String) : EnumValue {
    ENGLISH("english"),
    CHINESE("chinese"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Passing "UNKNOWN__" itself also returns UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_PAGE_LOCALE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
