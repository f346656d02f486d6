/*
 * Converts a single integer argument, routeId, between a typed object and either a Bundle or a
 * SavedStateHandle. Both directions use the "routeId" key, and a missing key gives 0.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RouteTimetableActivityArgs(
  val routeId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("routeId", this.routeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("routeId", this.routeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RouteTimetableActivityArgs {
      bundle.setClassLoader(RouteTimetableActivityArgs::class.java.classLoader)
      val __routeId : Int
      // An absent key gives 0, the same as the constructor default, so a missing argument cannot
      // be told apart from an explicit 0.
      if (bundle.containsKey("routeId")) {
        __routeId = bundle.getInt("routeId")
      } else {
        __routeId = 0
      }
      return RouteTimetableActivityArgs(__routeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteTimetableActivityArgs {
      val __routeId : Int?
      if (savedStateHandle.contains("routeId")) {
        __routeId = savedStateHandle["routeId"]
        // The handle can store null under the key, but the field is a non-null Int, so that case
        // throws instead of defaulting.
        if (__routeId == null) {
          throw IllegalArgumentException("Argument \"routeId\" of type integer does not support null values")
        }
      } else {
        __routeId = 0
      }
      return RouteTimetableActivityArgs(__routeId)
    }
  }
}
