/*
 * Maps main menu link locale strings to constants by exact rawValue comparison.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_MAINMENULINKS_LOCALE(override val rawValue: String) : EnumValue {
    ENGLISH("english"),
    CHINESE("chinese"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Unrecognised locales fall back to UNKNOWN__ rather than throwing.
       */
      fun safeValueOf(rawValue: String): ENUM_MAINMENULINKS_LOCALE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
