/*
 * Maps counter action strings (open, close, click) to constants through a rawValue lookup.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_COUNTER_ACTION(override val rawValue: String) : EnumValue {
    OPEN("open"),
    CLOSE("close"),
    CLICK("click"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Scans all four constants in turn; a miss returns UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_COUNTER_ACTION = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
