/*
 * Maps bulletin locale strings to enum constants, keeping the wire text in rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_BULLETIN_LOCALE(override val rawValue: String) : EnumValue {
    ENGLISH("english"),
    CHINESE("chinese"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Text that matches no constant, such as "en", yields UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_BULLETIN_LOCALE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
