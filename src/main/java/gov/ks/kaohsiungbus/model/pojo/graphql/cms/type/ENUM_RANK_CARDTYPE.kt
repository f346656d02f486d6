/*
 * Maps card type strings to constants whose rawValue keeps mixed-case wire spellings such as
 * iPass.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_RANK_CARDTYPE(override val rawValue: String) : EnumValue {
    IPASS("iPass"),
    EASYCARD("easyCard"),
    ICASH("iCash"),
    HAPPYCASH("happyCash"),
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * "ipass" misses "iPass" by case, giving UNKNOWN__.
       */
      fun safeValueOf(rawValue: String): ENUM_RANK_CARDTYPE = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
