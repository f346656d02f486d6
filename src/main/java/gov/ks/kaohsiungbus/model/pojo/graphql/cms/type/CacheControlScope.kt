package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class CacheControlScope(override val rawValue: String) : EnumValue {
  PUBLIC("PUBLIC"),
  PRIVATE("PRIVATE"),
  /**
   * An enum value that is not part of this version of the schema. This value should not be
   * serialized. This value may be returned when deserializing responses from a server that is
   * more up to date with this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Returns UNKNOWN__ instead of throwing when no rawValue matches; the match is exact and
     * case-sensitive.
     */
    fun safeValueOf(rawValue: String): CacheControlScope {
      for (value in values()) {
        if (value.rawValue == rawValue) {
          return value
        }
      }
      return CacheControlScope.UNKNOWN__
    }
  }
}
