/*
 * Reads and writes app settings in the default SharedPreferences: a first-run flag, the UI
 * language and the FCM token. The locale is read from storage once, then served from a lateinit
 * field that setLocale also refreshes. Writes use apply, so they are saved in the background.
 */
package gov.ks.kaohsiungbus.model.repository

import android.content.Context

import androidx.preference.PreferenceManager

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class PreferencesRepositoryImpl @Inject constructor(
    private val context: Context
): PreferencesRepository {
    private lateinit var currentLocale: Locale

    override fun isInitialized(): Boolean = PreferenceManager.getDefaultSharedPreferences(
        context
    ).run {
        getBoolean(PREF_INITIALIZED, false)
    }

    override fun setInitialized() {
        PreferenceManager.getDefaultSharedPreferences(
            context
        ).edit().run {
            putBoolean(PREF_INITIALIZED, true)
            apply()
        }
    }

    override fun getLocale(): Locale = if (::currentLocale.isInitialized) {
        currentLocale
    } else try {
        val lang = PreferenceManager.getDefaultSharedPreferences(
            context
        ).getString(PREF_LANGUAGE, Locale.getDefault().language)
        // Only English stays English. Any other stored or default language, such as ja, resolves
        // to Traditional Chinese.
        when (lang) {
            Locale.ENGLISH.language -> Locale.ENGLISH
            else -> Locale.TRADITIONAL_CHINESE
        }
    } catch (e: java.lang.Exception) {
        Timber.e(e)
        Locale.getDefault()
    }.run {
        currentLocale = this
        return this
    }

    override fun setLocale(locale: Locale) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(
            PREF_LANGUAGE,
            locale.language
        ).apply()

        currentLocale = locale
    }

    override fun getFCMToken(): String? = try {
        PreferenceManager.getDefaultSharedPreferences(
            context
        ).getString(PREF_FCM_TOKEN, null)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    override fun setFCMToken(token: String) {
        PreferenceManager.getDefaultSharedPreferences(
            context
        ).edit().run {
            putString(PREF_FCM_TOKEN, token)
            apply()
        }
    }
}
