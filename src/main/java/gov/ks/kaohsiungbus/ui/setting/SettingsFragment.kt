/*
 * Settings screen that links to the widget preference, version and user guide pages and switches
 * the app language between English and Traditional Chinese. The switch's side follows the view
 * model's isEn. A user toggle goes through setLang, which saves the locale, clears caches and view
 * models, asks for route and station data again and recreates the activity.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import gov.ks.kaohsiungbus.KaohsiungBus
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.cleanCache
import gov.ks.kaohsiungbus.cleanViewModel
import gov.ks.kaohsiungbus.databinding.FragmentSettingBinding
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    private var _viewBinding: FragmentSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that span.
     */
    private val viewBinding: FragmentSettingBinding get() = _viewBinding!!
    private val viewModel by viewModels<SettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSettingBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.settingTextViewWidgetPreferenceTitle.setOnClickListener {
            directionToWidgetPreference()
        }
        viewBinding.settingTextViewVersionTitle.setOnClickListener {
            directionToVersion()
        }
        viewBinding.settingTextViewGuideTitle.setOnClickListener {
            directionToGuide()
        }
        viewBinding.settingTextViewLangSwitch.onCheckedChangeListener = {
            setLang(if (it) Locale.ENGLISH else Locale.TRADITIONAL_CHINESE)
        }
        viewModel.isEn.observe(viewLifecycleOwner) {
            viewBinding.settingTextViewLangSwitch.leftRight = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views after they are destroyed.
        _viewBinding = null
    }

    private fun setLang(locale: Locale) {
        // Skips everything when the language is unchanged, so a switch already on the current side
        // does not recreate the activity.
        if (locale.language == viewModel.locale.value?.language) return
        viewModel.setLanguage(locale)

        // A null activity ends the method here, after the new locale is already saved.
        val activity = tryRequireActivity() ?: return
        activity.cleanCache()
        if (activity is ComponentActivity) activity.cleanViewModel()

        // Only a KaohsiungBus application holds the shared route and station view models, which
        // are asked to reload.
        activity.application.let {
            if (it is KaohsiungBus) {
                it.routeViewModel.requestRoute()
                it.stationViewModel.requestStation()
            }
        }
        activity.recreate()
    }

    fun directionToWidgetPreference() {
        findNavController().navigate(R.id.action_nav_fragment_setting_to_nav_fragment_widget_preference)
    }

    fun directionToVersion() {
        findNavController().navigate(R.id.action_nav_fragment_setting_to_nav_fragment_version)
    }

    fun directionToGuide() {
        findNavController().navigate(R.id.action_nav_fragment_setting_to_nav_fragment_userGuide)
    }
}
