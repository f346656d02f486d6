/*
 * Reads the taxi order editor's navigation arguments from a Bundle into a data class. If routeId
 * or direction is absent, fromBundle throws. orderId falls back to 0, the same default the
 * constructor declares.
 */
package gov.ks.kaohsiungbus.order.ui.taxi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norbeno.base.Direction
import java.io.Serializable

data class TaxiOrderEditorFragmentArgs(
    val routeId: Int,
    val direction: Direction,
    val orderId: Long = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaxiOrderEditorFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal a Direction stored as a
            // Parcelable or Serializable.
            bundle.setClassLoader(TaxiOrderEditorFragmentArgs::class.java.getClassLoader())
            val __routeId: Int
            // routeId is checked before direction, so a Bundle missing both reports routeId.
            if (bundle.containsKey("routeId")) {
                __routeId = bundle.getInt("routeId")
            } else {
                throw IllegalArgumentException("Required argument \"routeId\" is missing and does not have an android:defaultValue")
            }

            // Direction must be Parcelable or Serializable before it is read; an enum passes,
            // because every Java enum is Serializable.
            val __direction: Direction?
            if (!bundle.containsKey("direction")) {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Direction::class.java) && !Serializable::class.java.isAssignableFrom(
                    Direction::class.java
                )
            ) {
                throw UnsupportedOperationException(Direction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A stored null is rejected even though the key exists.
                __direction = bundle.get("direction") as Direction?
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                } else {
                    val __orderId: Long
                    // Example: a Bundle holding routeId 12 and a direction but no orderId yields
                    // orderId 0L.
                    if (bundle.containsKey("orderId")) {
                        __orderId = bundle.getLong("orderId")
                    } else {
                        __orderId = 0L
                    }

                    return TaxiOrderEditorFragmentArgs(__routeId, __direction, __orderId)
                }
            }
        }
    }
}
