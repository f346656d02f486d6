/*
 * Holds a single station id for navigation, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "stationId", with 0 whenever the key is missing.
 * PassedRouteFragment reads the same key from its arguments directly rather than through this
 * class.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A default of 0 matches what both readers return for an absent key.
 */
data class PassedRouteFragmentArgs(
  val stationId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("stationId", this.stationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stationId", this.stationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PassedRouteFragmentArgs {
      bundle.setClassLoader(PassedRouteFragmentArgs::class.java.classLoader)
      val __stationId : Int
      if (bundle.containsKey("stationId")) {
        __stationId = bundle.getInt("stationId")
      } else {
        __stationId = 0
      }
      return PassedRouteFragmentArgs(__stationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PassedRouteFragmentArgs {
      val __stationId : Int?
      if (savedStateHandle.contains("stationId")) {
        __stationId = savedStateHandle["stationId"]
        // A key that is present but holds null is rejected, while an absent key falls through to
        // 0.
        if (__stationId == null) {
          throw IllegalArgumentException("Argument \"stationId\" of type integer does not support null values")
        }
      } else {
        __stationId = 0
      }
      return PassedRouteFragmentArgs(__stationId)
    }
  }
}
