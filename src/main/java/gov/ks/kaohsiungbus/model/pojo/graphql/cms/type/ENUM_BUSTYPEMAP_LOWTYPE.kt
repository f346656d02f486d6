/*
 * Converts transport low-type strings into constants, each carrying its lowercase wire text as
 * rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_BUSTYPEMAP_LOWTYPE(override val rawValue: String) : EnumValue {
    BUS("bus"),
    TAXI("taxi"),
    RAIL("rail"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Any other string gives UNKNOWN__ instead of throwing.
       */
      fun safeValueOf(rawValue: String): ENUM_BUSTYPEMAP_LOWTYPE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
