/*
 * Builds the navigation requests that leave the route estimate screen, each pairing an action id
 * from R.id with a Bundle of the arguments that action needs. Callers reach these only through the
 * companion factories, which return the NavDirections interface and keep the concrete action
 * classes private. Actions with arguments use a private data class whose getArguments writes each
 * field under its own name. Actions without arguments wrap just the id in ActionOnlyNavDirections.
 * Direction values are stored as Parcelable or Serializable, depending on which interface
 * Direction implements.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.route.detail.R
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point, so this class is never
 * instantiated.
 */
public class RouteEstimateFragmentDirections private constructor() {
  /**
   * As a data class it has value equality, so two requests with the same stationId compare equal.
   */
  private data class ActionNavRouteEstimateToNavStationDetailActivity(
    public val stationId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_nav_route_estimate_to_nav_stationDetailActivity

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("stationId", this.stationId)
        return result
      }
  }

  private data class ActionNavFragmentEstimateToRouteTimetableActivity(
    public val routeId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_fragment_estimate_to_routeTimetableActivity

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        return result
      }
  }

  private data class ActionNavFragmentEstimateToStationTimetableActivity(
    public val routeId: Int = 0,
    public val stationId: Int = 0,
    public val direction: Direction = Direction.GO
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_nav_fragment_estimate_to_stationTimetableActivity

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putInt("stationId", this.stationId)
        // If Direction implements neither interface, no direction key is written, and the receiver
        // sees that argument as absent.
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
          result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
          result.putSerializable("direction", this.direction as Serializable)
        }
        return result
      }
  }

  private data class ActionNavRouteEstimateToNavRouteEstimateMap(
    public val routeId: Int = 0,
    public val direction: Direction = Direction.GO
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_route_estimate_to_nav_route_estimate_map

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        // Uses the same Parcelable-then-Serializable order as the station timetable action, so
        // both actions store direction as the same type.
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
          result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
          result.putSerializable("direction", this.direction as Serializable)
        }
        return result
      }
  }

  private data class ActionNavRouteEstimateToNavNearbyBike(
    public val routeId: Int = 0,
    public val stationId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_route_estimate_to_nav_nearby_bike

      @SuppressLint("RestrictedApi")
      public override fun getArguments(): Bundle {
        // Carries ints only; no direction is passed to the nearby bike screen.
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putInt("stationId", this.stationId)
        return result
      }
  }

  public companion object {
    /**
     * Takes no arguments; ActionOnlyNavDirections supplies the id and an empty argument Bundle.
     */
    public fun actionNavRouteEstimateToFavoriteSelectorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_route_estimate_to_favoriteSelectorFragment)

    /**
     * The default matches the data class, so a call with no argument navigates with stationId 0.
     */
    public fun actionNavRouteEstimateToNavStationDetailActivity(stationId: Int = 0): NavDirections =
        ActionNavRouteEstimateToNavStationDetailActivity(stationId)

    public fun actionNavFragmentEstimateToRouteTimetableActivity(routeId: Int = 0): NavDirections =
        ActionNavFragmentEstimateToRouteTimetableActivity(routeId)

    public
        /**
         * Omitted parameters fall back to 0, 0 and Direction.GO, the same defaults that
         * RouteEstimateFragmentArgs applies when a key is missing.
         */
        fun actionNavFragmentEstimateToStationTimetableActivity(routeId: Int = 0, stationId: Int = 0,
        direction: Direction = Direction.GO): NavDirections =
        ActionNavFragmentEstimateToStationTimetableActivity(routeId, stationId, direction)

    public
        /**
         * Passes routeId and direction but no station id, so the map destination receives two
         * arguments.
         */
        fun actionNavRouteEstimateToNavRouteEstimateMap(routeId: Int = 0, direction: Direction =
        Direction.GO): NavDirections = ActionNavRouteEstimateToNavRouteEstimateMap(routeId,
        direction)

    /**
     * The notify, order, taxi order and metro bike actions that follow likewise carry only their
     * ids and an empty Bundle.
     */
    public fun actionNavRouteEstimateToNavNotifyEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_route_estimate_to_nav_notify_editor)

    public fun actionNavRouteEstimateToNavOrderEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_route_estimate_to_nav_order_editor)

    public fun actionNavRouteEstimateToNavTaxiOrderEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_route_estimate_to_nav_taxi_order_editor)

    public fun actionNavRouteEstimateToNavMetroBike(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_route_estimate_to_nav_metro_bike)

    /**
     * Returns the concrete class typed as NavDirections, so callers depend only on the action id
     * and its arguments.
     */
    public fun actionNavRouteEstimateToNavNearbyBike(routeId: Int = 0, stationId: Int = 0):
        NavDirections = ActionNavRouteEstimateToNavNearbyBike(routeId, stationId)
  }
}
