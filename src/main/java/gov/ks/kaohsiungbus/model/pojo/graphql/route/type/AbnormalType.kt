/*
 * Maps abnormality strings from the route GraphQL schema onto enum constants. UNKNOWN__ takes any
 * string that no constant's rawValue matches.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.type

import com.apollographql.apollo.api.EnumValue

/**
 *
 * 異常類型
 *
 * 目前僅有淤塞（路況）與車輛問題兩種
 */
enum class AbnormalType(override val rawValue: String) : EnumValue {
    /**
     *
     * 壅塞
     */
    CLOG("CLOG"),

    /**
     *
     * 車輛
     */
    VEHICLE_ABNORMAL("VEHICLE_ABNORMAL"),

    /**
     *
     * Fallback value for compatibility with future versions
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Scans values() for an exact, case-sensitive match. For example, "CLOG" yields CLOG,
         * while "clog" falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AbnormalType = values()
                .find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
