/*
 * Carries the route id, station id and travel direction that open the estimate screen, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "routeId", "stationId"
 * and "direction". The to-methods write all three values. The companion readers rebuild an
 * instance and fill any absent key with its default of 0, 0 or Direction.GO. How direction is
 * stored depends on whether Direction implements Parcelable or Serializable, and the readers throw
 * when it implements neither.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norbeno.base.Direction
import java.io.Serializable

data class RouteEstimateFragmentArgs(
  public val routeId: Int = 0,
  public val stationId: Int = 0,
  public val direction: Direction = Direction.GO
) : NavArgs {
  /**
   * The ints are written directly. Direction is written as Parcelable when Direction implements
   * it, otherwise as Serializable, and is left out if it is neither, in which case fromBundle
   * reads it back as GO.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("routeId", this.routeId)
    result.putInt("stationId", this.stationId)
    if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
      result.putParcelable("direction", this.direction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
      result.putSerializable("direction", this.direction as Serializable)
    }
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle reads back what is written here.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("routeId", this.routeId)
    result.set("stationId", this.stationId)
    if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
      result.set("direction", this.direction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
      result.set("direction", this.direction as Serializable)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RouteEstimateFragmentArgs {
      // Set before any read so that a Parcelable or Serializable direction is rebuilt with this
      // class's class loader.
      bundle.classLoader = RouteEstimateFragmentArgs::class.java.classLoader
      val __routeId : Int
      // A missing key yields the default, so a bundle holding only routeId=12 returns (12, 0, GO).
      if (bundle.containsKey("routeId")) {
        __routeId = bundle.getInt("routeId")
      } else {
        __routeId = 0
      }
      val __stationId : Int
      if (bundle.containsKey("stationId")) {
        __stationId = bundle.getInt("stationId")
      } else {
        __stationId = 0
      }
      val __direction : Direction?
      if (bundle.containsKey("direction")) {
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java) ||
            Serializable::class.java.isAssignableFrom(Direction::class.java)) {
          // Bundle.get returns an untyped value, so a stored value of another type makes this cast
          // throw ClassCastException.
          __direction = bundle.get("direction") as Direction?
        } else {
          throw UnsupportedOperationException(Direction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected rather than replaced by GO; only an
        // absent key gets the default.
        if (__direction == null) {
          throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
        }
      } else {
        __direction = Direction.GO
      }
      return RouteEstimateFragmentArgs(__routeId, __stationId, __direction)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteEstimateFragmentArgs {
      // Nullable because the handle can hold a stored null; a present key with a null value
      // throws, while an absent key gives 0.
      val __routeId : Int?
      if (savedStateHandle.contains("routeId")) {
        __routeId = savedStateHandle["routeId"]
        if (__routeId == null) {
          throw IllegalArgumentException("Argument \"routeId\" of type integer does not support null values")
        }
      } else {
        __routeId = 0
      }
      val __stationId : Int?
      if (savedStateHandle.contains("stationId")) {
        __stationId = savedStateHandle["stationId"]
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" of type integer does not support null values")
        }
      } else {
        __stationId = 0
      }
      val __direction : Direction?
      if (savedStateHandle.contains("direction")) {
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java) ||
            Serializable::class.java.isAssignableFrom(Direction::class.java)) {
          __direction = savedStateHandle["direction"]
        } else {
          throw UnsupportedOperationException(Direction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__direction == null) {
          throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value")
        }
      } else {
        __direction = Direction.GO
      }
      return RouteEstimateFragmentArgs(__routeId, __stationId, __direction)
    }
  }
}
