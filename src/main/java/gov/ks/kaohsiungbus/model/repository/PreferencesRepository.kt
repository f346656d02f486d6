package gov.ks.kaohsiungbus.model.repository

import com.norbeno.repository.BaseRepository

import java.util.Locale

interface PreferencesRepository : BaseRepository {
    fun isInitialized(): Boolean
    fun setInitialized()

    fun getLocale(): Locale
    fun setLocale(locale: Locale)

    /**
     * Null means no token has been stored.
     */
    fun getFCMToken(): String?
    fun setFCMToken(token: String)
}
