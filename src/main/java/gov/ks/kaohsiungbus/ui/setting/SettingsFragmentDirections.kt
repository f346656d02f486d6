/*
 * Builds NavDirections for the settings screen's three outgoing navigation actions, each carrying
 * only an action id and no arguments.
 */
package gov.ks.kaohsiungbus.ui.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gov.ks.kaohsiungbus.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionNavFragmentSettingToNavFragmentWidgetPreference(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_setting_to_nav_fragment_widget_preference)

    fun actionNavFragmentSettingToNavFragmentVersion(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_setting_to_nav_fragment_version)

    fun actionNavFragmentSettingToNavFragmentUserGuide(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_setting_to_nav_fragment_userGuide)
  }
}
