/*
 * Holds the navigation arguments for a metro and bike info screen: two optional station ids. They
 * go to and from a Bundle or a SavedStateHandle under the same keys, "metroStationId" and
 * "bikeStationId". A missing key reads back as null, so arguments built with the defaults come
 * back with both ids null.
 */
package gov.ks.kaohsiungbus.information.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MetroAndBikeInfoFragmentArgs(
    val metroStationId: kotlin.String? = null,

    val bikeStationId: kotlin.String? = null

) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Writes the keys even when the value is null, so containsKey is true on the far side and
        // the read still gives null.
        __result.putString("metroStationId", this.metroStationId)
        __result.putString("bikeStationId", this.bikeStationId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // Null values are stored under their keys too, which keeps the two formats in step.
        __result["metroStationId"] = this.metroStationId
        __result["bikeStationId"] = this.bikeStationId
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetroAndBikeInfoFragmentArgs {
            // Gives the bundle this class's class loader before any value is read.
            bundle.setClassLoader(MetroAndBikeInfoFragmentArgs::class.java.classLoader)
            val __metroStationId : kotlin.String?
            if (bundle.containsKey("metroStationId")) {
                // An absent key and a key holding null both end up as null.
                __metroStationId = bundle.getString("metroStationId")
            } else {
                __metroStationId = null
            }
            val __bikeStationId : kotlin.String?
            if (bundle.containsKey("bikeStationId")) {
                __bikeStationId = bundle.getString("bikeStationId")
            } else {
                __bikeStationId = null
            }
            return MetroAndBikeInfoFragmentArgs(__metroStationId, __bikeStationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MetroAndBikeInfoFragmentArgs {
            val __metroStationId : kotlin.String?
            if (savedStateHandle.contains("metroStationId")) {
                // Mirrors fromBundle: an absent key becomes null rather than failing.
                __metroStationId = savedStateHandle["metroStationId"]
            } else {
                __metroStationId = null
            }
            val __bikeStationId : kotlin.String?
            if (savedStateHandle.contains("bikeStationId")) {
                __bikeStationId = savedStateHandle["bikeStationId"]
            } else {
                __bikeStationId = null
            }
            return MetroAndBikeInfoFragmentArgs(__metroStationId, __bikeStationId)
        }
    }
}
