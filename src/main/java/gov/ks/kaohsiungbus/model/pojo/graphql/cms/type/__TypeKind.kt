/*
 * Maps GraphQL introspection type-kind strings to enum constants, with UNKNOWN__ standing in for
 * any string not listed.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class __TypeKind(
  override val rawValue: String
) : EnumValue {
  SCALAR("SCALAR"),
  OBJECT("OBJECT"),
  INTERFACE("INTERFACE"),
  UNION("UNION"),
  ENUM("ENUM"),
  INPUT_OBJECT("INPUT_OBJECT"),
  LIST("LIST"),
  NON_NULL("NON_NULL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans every constant and compares rawValue exactly, so "scalar" or any unlisted text yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): __TypeKind {
      for (rawValueVariant in values()) {
        val rawValueEnumValue: String = rawValueVariant.rawValue
        if (rawValueEnumValue == rawValue) return rawValueVariant
      }
      return UNKNOWN__
    }
  }
}
