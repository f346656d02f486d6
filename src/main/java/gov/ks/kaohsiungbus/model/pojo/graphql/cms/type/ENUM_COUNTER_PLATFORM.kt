/*
 * Maps counter platform strings to constants by matching each constant's rawValue exactly.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_COUNTER_PLATFORM(override val rawValue: String) : EnumValue {
    WEB("web"),
    ANDROID("android"),
    IOS("ios"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * "iOS" misses "ios" by case and yields UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_COUNTER_PLATFORM = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
