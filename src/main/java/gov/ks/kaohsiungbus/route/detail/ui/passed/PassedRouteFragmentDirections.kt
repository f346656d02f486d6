/*
 * Offers the passed-route screen's action to the route estimate screen as NavDirections that carry
 * no arguments.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gov.ks.kaohsiungbus.route.detail.R

class PassedRouteFragmentDirections private constructor() {
  companion object {
    fun actionNavPassedRouteToNavRouteEstimate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_passedRoute_to_nav_route_estimate)
  }
}
