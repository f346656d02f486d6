/*
 * Wraps the two actions from home, to favorites and to notifications, as NavDirections without
 * arguments. The private constructor leaves only the companion functions.
 */
package gov.ks.kaohsiungbus.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gov.ks.kaohsiungbus.R

class FavoriteAndNotifyFragmentDirections private constructor() {
    companion object {
        fun actionNavHomeToFavoriteFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_favoriteFragment)
        fun actionNavHomeToNotifyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_home_to_notifyFragment)
    }
}
