/*
 * Maps marker anchor position strings to constants, storing each lowercase position name as
 * rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_MAPMARKER_ANCHOR(override val rawValue: String) : EnumValue {
    TOP("top"),
    RIGHT("right"),
    BOTTOM("bottom"),
    LEFT("left"),
    CENTER("center"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * "middle" matches no anchor and returns UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_MAPMARKER_ANCHOR = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
