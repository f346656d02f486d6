/*
 * Holds one integer argument, stationId, and converts it to and from a Bundle and a
 * SavedStateHandle. In both directions the key is "stationId". When the key is absent, each reader
 * falls back to 0.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StationDetailActivityArgs(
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
        fun fromBundle(bundle: Bundle): StationDetailActivityArgs {
            // Sets the class loader before any value is read, so the bundle can unpack its
            // contents.
            bundle.classLoader = StationDetailActivityArgs::class.java.classLoader
            val __stationId : Int
            // A missing key gives 0, so empty extras produce StationDetailActivityArgs(0).
            if (bundle.containsKey("stationId")) {
                __stationId = bundle.getInt("stationId")
            } else {
                __stationId = 0
            }
            return StationDetailActivityArgs(__stationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                StationDetailActivityArgs {
            val __stationId : Int?
            if (savedStateHandle.contains("stationId")) {
                __stationId = savedStateHandle["stationId"]
                // The key can be present but mapped to null, or to a non-Int value that does not
                // fit Int?. Null is rejected here rather than being turned into the 0 default.
                if (__stationId == null) {
                    throw java.lang.IllegalArgumentException("Argument \"stationId\" of"
                            + " type integer does not support null values")
                }
            } else {
                __stationId = 0
            }
            return StationDetailActivityArgs(__stationId)
        }
    }
}
