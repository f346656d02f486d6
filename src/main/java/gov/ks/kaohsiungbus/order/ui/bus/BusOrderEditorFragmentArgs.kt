/*
 * Carries the four navigation arguments of the bus order editor screen and converts them to and
 * from a Bundle or a SavedStateHandle. The two writers and the two readers use the same keys, so a
 * value written by one side is read back by the other. routeId, stationId and direction are
 * required when reading, while order_id falls back to 0 when absent. Direction is stored as
 * Parcelable or Serializable, whichever its class implements, checked at run time; a Direction
 * class implementing neither makes every conversion throw UnsupportedOperationException.
 */
package gov.ks.kaohsiungbus.order.ui.bus

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norbeno.base.Direction
import java.io.Serializable

/**
 * routeId, stationId and direction have no default; orderId defaults to 0, the same value both
 * readers use when the order_id key is missing.
 */
data class BusOrderEditorFragmentArgs(
    val routeId: Int,
    val stationId: Int,
    val direction: Direction,
    val orderId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putInt("stationId", this.stationId)
        // Parcelable is tested first, so a Direction implementing both is written as Parcelable;
        // an enum that is not Parcelable takes the second branch, since every Java enum is
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
            result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
            result.putSerializable("direction", this.direction as Serializable)
        } else {
            throw UnsupportedOperationException(Direction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The key is order_id rather than orderId; fromBundle, fromSavedStateHandle and
        // BusOrderFragment all use this same spelling.
        result.putLong("order_id", this.orderId)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same Parcelable-before-Serializable choice,
     * producing a SavedStateHandle of the kind a ViewModel receives.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["routeId"] = this.routeId
        result["stationId"] = this.stationId
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
            result["direction"] = this.direction as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
            result["direction"] = this.direction as Serializable?
        } else {
            throw UnsupportedOperationException(Direction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result["order_id"] = this.orderId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusOrderEditorFragmentArgs {
            // Setting this class's loader lets the Bundle unparcel a Parcelable Direction whose
            // class the default loader might not find.
            bundle.setClassLoader(BusOrderEditorFragmentArgs::class.java.getClassLoader())
            val __routeId: Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // hide an absent required argument.
            if (bundle.containsKey("routeId")) {
                __routeId = bundle.getInt("routeId")
            } else {
                throw IllegalArgumentException("Required argument \"routeId\" is missing and does not have an android:defaultValue")
            }

            val __stationId: Int
            if (bundle.containsKey("stationId")) {
                __stationId = bundle.getInt("stationId")
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }

            val __direction: Direction?
            if (!bundle.containsKey("direction")) {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Direction::class.java) && !Serializable::class.java.isAssignableFrom(
                    Direction::class.java
                )
            ) {
                throw UnsupportedOperationException(Direction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The nullable cast lets a key stored with a null value reach the explicit null
                // check below, while a value of another type fails the cast with
                // ClassCastException.
                __direction = bundle.get("direction") as Direction?
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                } else {
                    val __orderId: Long
                    // A missing order_id is not an error: a bundle holding only routeId, stationId
                    // and direction yields orderId 0.
                    if (bundle.containsKey("order_id")) {
                        __orderId = bundle.getLong("order_id")
                    } else {
                        __orderId = 0L
                    }

                    return BusOrderEditorFragmentArgs(__routeId, __stationId, __direction, __orderId)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BusOrderEditorFragmentArgs {
            val __routeId: Int
            // The handle can hold a stored null, so presence and non-null are checked separately,
            // each with its own message.
            if (savedStateHandle.contains("routeId")) {
                __routeId = savedStateHandle.get<Int>("routeId")
                    ?: throw IllegalArgumentException("Argument \"routeId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"routeId\" is missing and does not have an android:defaultValue")
            }

            val __stationId: Int
            if (savedStateHandle.contains("stationId")) {
                __stationId = savedStateHandle.get<Int>("stationId")
                    ?: throw IllegalArgumentException("Argument \"stationId\" of type integer does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }

            val __direction: Direction?
            if (!savedStateHandle.contains("direction")) {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Direction::class.java) && !Serializable::class.java.isAssignableFrom(
                    Direction::class.java
                )
            ) {
                throw UnsupportedOperationException(Direction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                __direction = savedStateHandle["direction"]
                // A present but null direction is rejected, because the constructor's direction
                // property is non-null.
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value")
                } else {
                    val __orderId: Long
                    // order_id is optional here too, but a key that is present with a null value
                    // is rejected rather than defaulted to 0.
                    if (savedStateHandle.contains("order_id")) {
                        __orderId = savedStateHandle.get<Long>("order_id")
                            ?: throw IllegalArgumentException("Argument \"order_id\" of type long does not support null values")
                    } else {
                        __orderId = 0L
                    }

                    return BusOrderEditorFragmentArgs(__routeId, __stationId, __direction, __orderId)
                }
            }
        }
    }
}
