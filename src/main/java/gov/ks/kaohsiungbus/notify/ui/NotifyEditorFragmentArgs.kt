/*
 * Rebuilds the notify editor's arguments from a Bundle. fromBundle reads routeId, stationId,
 * direction and id in that order. It throws on the first missing required key, or on a null
 * direction, before constructing the result.
 */
package gov.ks.kaohsiungbus.notify.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.norbeno.base.Direction
import java.io.Serializable

/**
 * Arguments for the notify editor. routeId, stationId and direction are required; id falls back to
 * 0, a notify not stored yet, when no "id" key is present.
 */
data class NotifyEditorFragmentArgs(
    val routeId: Int,
    val stationId: Int,
    val direction: Direction,
    val id: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotifyEditorFragmentArgs {
            // The class loader is set before any read, so the Direction value held in the bundle
            // can be rebuilt with this class's loader.
            bundle.setClassLoader(NotifyEditorFragmentArgs::class.java.getClassLoader())
            val __routeId: Int
            if (bundle.containsKey("routeId")) {
                // getInt is reached only after containsKey, because getInt returns 0 for an absent
                // key and would hide a missing argument.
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
                // This is reached only when Direction implements neither Parcelable nor
                // Serializable. A Java enum passes the check, since every enum is Serializable.
                throw UnsupportedOperationException(Direction::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The key can be present yet hold null; the nullable cast lets that through, and
                // the next check rejects it.
                __direction = bundle.get("direction") as Direction?
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                } else {
                    val __id: Long
                    if (bundle.containsKey("id")) {
                        __id = bundle.getLong("id")
                    } else {
                        __id = 0L
                    }

                    // For example, a bundle holding routeId 5, stationId 8, a non-null direction
                    // and id 42 returns NotifyEditorFragmentArgs(5, 8, direction, 42).
                    return NotifyEditorFragmentArgs(__routeId, __stationId, __direction, __id)
                }
            }
        }
    }
}
