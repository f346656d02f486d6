/*
 * Maps feedback direction strings to constants; "unknown" is a real value, separate from the
 * UNKNOWN__ fallback.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_FEEDBACK_GOBACK(override val rawValue: String) : EnumValue {
    GO("go"),
    BACK("back"),
    UNKNOWN("unknown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Only strings that match no constant reach UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_FEEDBACK_GOBACK = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
