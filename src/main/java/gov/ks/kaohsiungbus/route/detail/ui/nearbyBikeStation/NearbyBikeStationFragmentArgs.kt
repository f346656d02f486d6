/*
 * Holds a route id and a station id for a navigation destination, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "routeId" and "stationId". On every read path a
 * missing key becomes 0, so round trips through toBundle/fromBundle or
 * toSavedStateHandle/fromSavedStateHandle give back an equal object.
 */
package gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both ids default to 0, the same value the readers below use when a key is absent.
 */
data class NearbyBikeStationFragmentArgs(
  val routeId: Int = 0,
  val stationId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("routeId", this.routeId)
    result.putInt("stationId", this.stationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("routeId", this.routeId)
    result.set("stationId", this.stationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NearbyBikeStationFragmentArgs {
      bundle.setClassLoader(NearbyBikeStationFragmentArgs::class.java.classLoader)
      val __routeId : Int
      // getInt alone would also give 0 for a missing key; the explicit branch keeps the default
      // visible and in step with the constructor default.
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
      return NearbyBikeStationFragmentArgs(__routeId, __stationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NearbyBikeStationFragmentArgs {
      // Nullable so that a key that exists but holds null can be told apart from a missing key:
      // the first throws, the second gives 0.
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
      return NearbyBikeStationFragmentArgs(__routeId, __stationId)
    }
  }
}
