/*
 * Wraps the routeId integer passed to a fragment and moves it to and from a Bundle or
 * SavedStateHandle under the "routeId" key. A missing key falls back to 0.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RouteTimetableFragmentArgs(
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
    fun fromBundle(bundle: Bundle): RouteTimetableFragmentArgs {
      bundle.setClassLoader(RouteTimetableFragmentArgs::class.java.classLoader)
      val __routeId : Int
      // If the key is not present, the result is 0, matching the default, so callers that need a
      // real route cannot detect its absence.
      if (bundle.containsKey("routeId")) {
        __routeId = bundle.getInt("routeId")
      } else {
        __routeId = 0
      }
      return RouteTimetableFragmentArgs(__routeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteTimetableFragmentArgs {
      val __routeId : Int?
      if (savedStateHandle.contains("routeId")) {
        __routeId = savedStateHandle["routeId"]
        // A null stored under the key is rejected with an exception, while a missing key silently
        // becomes 0.
        if (__routeId == null) {
          throw IllegalArgumentException("Argument \"routeId\" of type integer does not support null values")
        }
      } else {
        __routeId = 0
      }
      return RouteTimetableFragmentArgs(__routeId)
    }
  }
}
