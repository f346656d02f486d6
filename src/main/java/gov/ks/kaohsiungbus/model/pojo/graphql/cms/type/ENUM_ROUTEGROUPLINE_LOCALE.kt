package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

/**
 A type describing enumerated scalar types
 */
enum class ENUM_ROUTEGROUPLINE_LOCALE(override val rawValue: String) : EnumValue {
  ENGLISH(rawValue = "english"),
  CHINESE(rawValue = "chinese"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear scan comparing rawValue exactly, so "English" maps to UNKNOWN__ rather than ENGLISH;
     * never throws.
     */
    fun safeValueOf(rawValue: String): ENUM_ROUTEGROUPLINE_LOCALE {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
