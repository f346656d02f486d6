/*
 * Lists the travel-info locales known to the schema, each holding its schema string as rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_TRAVELINFO_LOCALE(override val rawValue: String) : EnumValue {
  ENGLISH(rawValue = "english"),
  CHINESE(rawValue = "chinese"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ENUM_TRAVELINFO_LOCALE {
      // Case-sensitive scan, so "Chinese" maps to UNKNOWN__.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
