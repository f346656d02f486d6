/*
 * Maps feedback category strings to constants whose camelCase rawValue text differs from the
 * uppercase constant names.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_FEEDBACK_TYPE(override val rawValue: String) : EnumValue {
    MISSINGSTOP("missingStop"),
    BADATTITUDE("badAttitude"),
    BUSDELAY("busDelay"),
    OTHER("other"),
    APPFEEDBACK("appFeedback"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * "missingStop" gives MISSINGSTOP, while "MISSINGSTOP" gives UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_FEEDBACK_TYPE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
