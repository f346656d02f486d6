/*
 * Maps payment-type strings from the GraphQL schema to enum constants, each holding its schema
 * string as rawValue.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.EnumValue

enum class ENUM_RANK_EPAYTYPE(override val rawValue: String) : EnumValue {
  LINEPAY(rawValue = "linePay"),
  ICASHPAY(rawValue = "iCashPay"),
  EASYWALLET(rawValue = "easyWallet"),
  JKOPAY(rawValue = "jkoPay"),
  MENGO(rawValue = "meNGo"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ENUM_RANK_EPAYTYPE {
      // Exact, case-sensitive match, so "linepay" yields UNKNOWN__, not LINEPAY.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
