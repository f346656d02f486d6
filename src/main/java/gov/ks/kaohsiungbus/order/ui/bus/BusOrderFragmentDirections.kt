/*
 * Builds the navigation action that opens the order editor from the bus order screen, packing
 * route, station, direction and order id into a Bundle. Callers use only the companion factory,
 * which returns a private data class as NavDirections. The navigation controller then reads its
 * action id and its arguments.
 */
package gov.ks.kaohsiungbus.order.ui.bus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.order.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class BusOrderFragmentDirections private constructor() {
  private data class ActionNavOrderBusToOrderEditorFragment(
    public val routeId: Int,
    public val stationId: Int,
    public val direction: Direction,
    public val orderId: Long = 0L
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_nav_order_bus_to_orderEditorFragment

      @SuppressWarnings("CheckResult")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putInt("stationId", this.stationId)
        // The check is on the Direction class, not the value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
          result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
          result.putSerializable("direction", this.direction as Serializable)
        } else {
          // Reached only when Direction is neither Parcelable nor Serializable, and then on each
          // navigation.
          throw UnsupportedOperationException(Direction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This key is "order_id", unlike the camel-case keys above, so the editor must read that
        // exact name.
        result.putLong("order_id", this.orderId)
        return result
      }
  }

  companion object {
    public fun actionNavOrderBusToOrderEditorFragment(
      routeId: Int,
      stationId: Int,
      direction: Direction,
      orderId: Long = 0L
    ): NavDirections = ActionNavOrderBusToOrderEditorFragment(routeId, stationId, direction,
        orderId)
  }
}
