/*
 * Defines the preference keys and the contract for the first-run flag, the chosen locale and the
 * FCM token, whose getter may return null.
 */
package gov.ks.kaohsiungbus.model.repository

import com.norbeno.repository.BaseRepository

import java.util.Locale

const val PREF_INITIALIZED = "pref_initialized"
const val PREF_LANGUAGE = "pref_language"
const val PREF_FCM_TOKEN = "pref_fcm_token"

interface PreferencesRepository : BaseRepository {
    fun isInitialized(): Boolean
    fun setInitialized()

    fun getLocale(): Locale
    fun setLocale(locale: Locale)

    fun getFCMToken(): String?
    fun setFCMToken(token: String)
}
