package gov.ks.kaohsiungbus.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import gov.ks.kaohsiungbus.model.repository.PreferencesRepositoryImpl
import java.util.Locale

open class BaseActivity : AppCompatActivity(), BaseActivityInteraction {

    /**
     * Applies the language stored in the preferences (SettingsFragment stores it and recreates
     * the activity), so every activity shows its resources in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale: Locale = PreferencesRepositoryImpl(newBase).getLocale()
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun showSupportActionBar() {
        supportActionBar?.show()
    }

    override fun hideSupportActionBar() {
        supportActionBar?.hide()
    }

    override fun setSupportActionBarTitle(title: String) {
        supportActionBar?.title = title
    }
}
