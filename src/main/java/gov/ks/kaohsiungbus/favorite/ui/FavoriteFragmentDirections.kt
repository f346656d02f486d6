/*
 * Supplies navigation actions from the favourite screen as NavDirections that carry only an action
 * id and no arguments. The private constructor leaves the companion functions as the only way to
 * get them.
 */
package gov.ks.kaohsiungbus.favorite.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import gov.ks.kaohsiungbus.favorite.R

class FavoriteFragmentDirections private constructor() {
  companion object {
    fun actionNavFragmentFavoriteToNavFragmentRouteEstimate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_favorite_to_nav_fragment_route_estimate)

    fun actionNavFragmentFavoriteToNavFragmentFavoriteCategory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_favorite_to_nav_fragment_favorite_category)
  }
}
