package gov.ks.kaohsiungbus.model.remote.retrofit

/**
 * A TDX name in both languages; value is the one TDXLocaleAdapter picked for the app's locale.
 */
class TDXLocale {
    var en: String? = null
    var zh: String? = null
    var value: String? = null
}
