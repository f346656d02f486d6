/*
 * Builds the navigation actions that leave the home screen, each pairing a navigation-graph action
 * id with the arguments it carries. Callers go through the companion factory functions. Three of
 * them wrap an operateType in a private data class, whose getArguments packs it into a Bundle
 * under the key "operateType". The rest return ActionOnlyNavDirections with no arguments. Each
 * argument-carrying action has its own default Type, so calling its factory with no argument picks
 * CITY, LRT or TAXI according to the action.
 */
package gov.ks.kaohsiungbus.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory.Type
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to obtain these directions.
 */
class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same operateType are equal and share a hash code.
     */
    private data class ActionNavHomeToNavRouteSearch(
        val operateType: Type = Type.CITY
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_nav_route_search

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a Type implementing both is stored
                // as a Parcelable; if it implements neither, the Bundle is returned empty and the
                // destination gets no operateType.
                if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putParcelable("operateType", this.operateType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putSerializable("operateType", this.operateType as Serializable)
                }
                return result
            }
    }

    /**
     * Packs its argument the same way as the route search action, differing only in the action id
     * and the LRT default.
     */
    private data class ActionNavHomeToNavKlrtSearch(
        val operateType: Type = Type.LRT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_nav_klrt_search

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putParcelable("operateType", this.operateType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putSerializable("operateType", this.operateType as Serializable)
                }
                return result
            }
    }

    /**
     * Mirrors the other two argument-carrying actions, with TAXI as its default type.
     */
    private data class ActionNavHomeToNavTaxiSearch(
        val operateType: Type = Type.TAXI
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_nav_home_to_nav_taxi_search

            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putParcelable("operateType", this.operateType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
                    result.putSerializable("operateType", this.operateType as Serializable)
                }
                return result
            }
    }

    companion object {
        fun actionNavHomeToNavRouteSearch(operateType: Type = Type.CITY): NavDirections =
                ActionNavHomeToNavRouteSearch(operateType)

        /**
         * Actions built with ActionOnlyNavDirections carry only the action id and an empty
         * argument Bundle.
         */
        fun actionNavHomeToPlanningFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_planningFragment)

        fun actionNavHomeToNavInformation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_nav_information)

        fun actionNavHomeToNavFavoriteAndNotify(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_nav_favorite_and_notify)

        fun actionNavHomeToNavKlrtSearch(operateType: Type = Type.LRT): NavDirections =
                ActionNavHomeToNavKlrtSearch(operateType)

        fun actionNavHomeToNavTaxiSearch(operateType: Type = Type.TAXI): NavDirections =
                ActionNavHomeToNavTaxiSearch(operateType)

        fun actionNavHomeToSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_settingsFragment)

        fun actionNavHomeToNavRouteEstimate(): NavDirections =
                ActionOnlyNavDirections(R.id.action_nav_home_to_nav_route_estimate)
    }
}
