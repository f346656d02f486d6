/*
 * Translates bus size strings into constants by comparing against each constant's rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_BUSTYPEMAP_SIZE(override val rawValue: String) : EnumValue {
    BIG("big"),
    MIDDLE("middle"),
    SMALL("small"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * "Big" differs in case from "big", so it returns UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_BUSTYPEMAP_SIZE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
