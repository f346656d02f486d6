/*
 * Holds the chosen locale, seeded from the preferences repository, and exposes whether it is
 * English; setLanguage saves the locale before publishing it.
 */
package gov.ks.kaohsiungbus.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import java.util.Locale
import javax.inject.Inject

class SettingViewModel @Inject constructor(private val sharedPreference: PreferencesRepository) :
    BaseViewModel() {

    private val _locale = MutableLiveData<Locale>().apply { value = sharedPreference.getLocale() }
    val locale: LiveData<Locale> = _locale

    /**
     * Compares only the language, so an English locale with any country maps to true.
     */
    val isEn: LiveData<Boolean> = Transformations.map(_locale) { locale ->
        locale.language == Locale.ENGLISH.language
    }

    fun setLanguage(locale: Locale) {
        sharedPreference.setLocale(locale)
        _locale.value = locale
    }
}
