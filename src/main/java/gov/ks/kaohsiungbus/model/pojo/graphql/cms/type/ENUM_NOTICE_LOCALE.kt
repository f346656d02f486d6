/*
 * Maps notice locale strings to constants by comparing them against rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_NOTICE_LOCALE(override val rawValue: String) : EnumValue {
    ENGLISH("english"),
    CHINESE("chinese"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Input with a trailing space, such as "english ", returns UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_NOTICE_LOCALE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
