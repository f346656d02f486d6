/*
 * Wraps one navigation argument, providerType, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "providerType". Writing checks at runtime whether the type is
 * Parcelable or Serializable and stores the value with the matching call. Reading accepts either
 * kind, rejects a stored null, and falls back to CITY when the key is absent. The companion
 * readers and the instance writers must use the same key string, or values written by one side are
 * silently replaced by the CITY default on the other.
 */
package gov.ks.kaohsiungbus.information.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import java.io.Serializable

/**
 * The CITY default here is the same value both readers return when the key is missing.
 */
data class ProviderInfoFragmentArgs(
    val providerType: GQBusRouteProviderFactory.Type = GQBusRouteProviderFactory.Type.CITY
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type is neither Parcelable nor Serializable, nothing is written; fromBundle then
        // finds no key and returns CITY instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java)) {
            result.putParcelable("providerType", this.providerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java)) {
            result.putSerializable("providerType", this.providerType as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java)) {
            result.set("providerType", this.providerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java)) {
            result.set("providerType", this.providerType as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProviderInfoFragmentArgs {
            // The bundle uses this class's loader so that a stored Parcelable can be rebuilt when
            // it is read.
            bundle.classLoader = ProviderInfoFragmentArgs::class.java.classLoader
            val providerType : GQBusRouteProviderFactory.Type?
            if (bundle.containsKey("providerType")) {
                if (Parcelable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java) || Serializable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java)) {
                    // This cast throws ClassCastException if some other type was stored under the
                    // key.
                    providerType = bundle.get("providerType") as GQBusRouteProviderFactory.Type?
                    if (providerType == null) {
                        // A key that is present with a null value is an error, unlike a missing
                        // key, which yields CITY.
                        throw IllegalArgumentException("Argument \"providerType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key exists but the type cannot be stored in a
                    // Bundle at all.
                    throw UnsupportedOperationException(GQBusRouteProviderFactory.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                providerType = GQBusRouteProviderFactory.Type.CITY
            }
            return ProviderInfoFragmentArgs(providerType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProviderInfoFragmentArgs {
            val providerType : GQBusRouteProviderFactory.Type?
            if (savedStateHandle.contains("providerType")) {
                if (Parcelable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java) || Serializable::class.java.isAssignableFrom(GQBusRouteProviderFactory.Type::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the handle returns the
                    // stored object as it is.
                    providerType = savedStateHandle.get<GQBusRouteProviderFactory.Type?>("providerType")
                    if (providerType == null) {
                        throw IllegalArgumentException("Argument \"providerType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GQBusRouteProviderFactory.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                providerType = GQBusRouteProviderFactory.Type.CITY
            }
            return ProviderInfoFragmentArgs(providerType)
        }
    }
}
