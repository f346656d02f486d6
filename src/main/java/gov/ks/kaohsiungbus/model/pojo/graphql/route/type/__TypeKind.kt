package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enum describing what kind of type a given `__Type` is
 */
enum class __TypeKind(override val rawValue: String) : EnumValue {
	/**
	 * Indicates this type is a scalar.
	 */
	SCALAR("SCALAR"),
	/**
	 * Indicates this type is an object.
	 */
	OBJECT("OBJECT"),
	/**
	 * Indicates this type is an interface.
	 */
	INTERFACE("INTERFACE"),
	/**
	 * Indicates this type is a union.
	 */
	UNION("UNION"),
	/**
	 * Indicates this type is an enum.
	 */
	ENUM("ENUM"),
	/**
	 * Indicates this type is an input object.
	 */
	INPUT_OBJECT("INPUT_OBJECT"),
	/**
	 * Indicates this type is a list.
	 */
	LIST("LIST"),
	/**
	 * Indicates this type is a non-null.
	 */
	NON_NULL("NON_NULL"),
	/**
	 * Holds any raw value not listed above, so a newer server kind does not break parsing.
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Returns UNKNOWN__ for unmatched strings instead of throwing as valueOf would. Each call
		 * scans all values.
		 */
		fun safeValueOf(rawValue: String): __TypeKind = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}}
