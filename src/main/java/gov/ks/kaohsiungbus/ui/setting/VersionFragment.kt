/*
 * Builds an about screen of five preferences in code. Long-clicking the version entry expands its
 * title and summary, then posts the stored FCM token with the device UUID through
 * ServerStatusRepository on an IO coroutine. The fourth entry's trick callback only acts once that
 * summary is non-empty, so the long-click must come first. The trick then sets BuildConfig's
 * DEBUGGABLE field by reflection and reports the result in that entry's summary.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.Util
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class VersionFragment: Hilt_VersionFragment() {

    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var serverStatusRepository: ServerStatusRepository

    /**
     * Every preference is built against preferenceManager.context, and the screen is assigned to
     * preferenceScreen only after all five are added.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)

        // about 01
        val about01 = Preference(context).apply {
            title = getString(R.string.about_01)
            summary = getString(R.string.kaohsiung_transportation_bureau)
        }
        screen.addPreference(about01)

        // about 02
        val about02 = LongClickPreference(context) { preference -> onLongClick(preference) }.apply {
            // The short title shown here stays until onLongClick replaces it.
            title = getString(R.string.about_02) + " 3.8.5"
        }
        screen.addPreference(about02)

        // about 03
        val about03 = Preference(context).apply {
            title = getString(R.string.about_03)
        }
        screen.addPreference(about03)

        // about 04: only reacts once the version entry has been long-clicked
        val about04 = IntriguePreference(context, trick =
            {
                if (about02.summary?.isNotEmpty() == true) {
                    // The summary acts as a flag: it stays null until onLongClick sets it, so the
                    // safe call with == true keeps this false until then.
                    onTrick(it)
                }
            }
        ).apply {
            title = getString(R.string.about_04)
        }
        screen.addPreference(about04)

        // guide
        val guide = Preference(context).apply {
            title = getString(R.string.guide)
            summary = getString(R.string.about_05)
        }
        screen.addPreference(guide)

        preferenceScreen = screen
    }

    /**
     * Setting the summary here also unlocks the about04 trick.
     */
    fun onLongClick(pref: LongClickPreference) {
        pref.title = getString(R.string.about_02) + " 3.8.5 (146)"
        pref.summary = "tms.tw.governmentcase.KaohsiungBus\nc870e827"
        getFirebaseToken(::uploadFirebaseToken)
    }

    /**
     * A missing FCM token becomes an empty string, so the upload still runs.
     */
    private fun getFirebaseToken(action: (String) -> Unit) {
        action.invoke(preferencesRepository.getFCMToken() ?: "")
    }

    private fun uploadFirebaseToken(token: String) {
        // lifecycleScope cancels this work when the view is destroyed, and Dispatchers.IO keeps
        // the send off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val id: String = Util.getDeviceUUID() ?: ""

                val username = "YOUR_SLACK_BOT_TOKEN"
                val channel = "YOUR_SLACK_CHANNEL_ID"
                // The message holds the device UUID (empty if null) and the token on separate
                // lines.
                val message = "(c870e827) $id\n$token"

                serverStatusRepository.sendMessage(username, channel, message)
            } catch (e: Exception) {
                // Any failure, including one from sendMessage, is only logged, so the long-click
                // never crashes the screen.
                Timber.e(e)
            }
        }
    }

    fun onTrick(preference: IntriguePreference) {
        setBuildConfigDebug(preference)
    }

    private fun setBuildConfigDebug(preference: IntriguePreference) {
        try {
            // If no field has this name, the exception goes to the catch block and its text
            // becomes the summary.
            val field = BuildConfig::class.java.getDeclaredField("DEBUGGABLE")
            field.isAccessible = true
            field.set(null, true)
            // Reads the flag after the write: true gives " enable debug info" with a leading
            // space, and false gives "wrong to  enable debug info".
            preference.summary = (if (BuildConfig.DEBUGGABLE) "" else "wrong to ") + " enable debug info"
        } catch (e: Exception) {
            preference.summary = e.toString()
        }
    }
}
