/*
 * Lists the travel-info spot categories from the schema, with UNKNOWN__ catching any string that
 * matches no constant.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_TRAVELINFO_SPOTTYPE(override val rawValue: String) : EnumValue {
  DINING(rawValue = "dining"),
  HOTEL(rawValue = "hotel"),
  SCENICSPOTS(rawValue = "scenicSpots"),
  SHOPPING(rawValue = "shopping"),
  STATION(rawValue = "station"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ENUM_TRAVELINFO_SPOTTYPE {
      // Case-sensitive, so "scenicspots" misses SCENICSPOTS and yields UNKNOWN__; this lookup
      // never throws.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
