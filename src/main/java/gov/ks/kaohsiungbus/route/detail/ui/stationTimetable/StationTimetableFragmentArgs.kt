/*
 * Holds the navigation arguments of the station timetable screen, which are a route id, a station
 * id and a direction, and converts them to and from a Bundle or a SavedStateHandle. The writers
 * and the readers use the same keys, so a round trip gives back an equal value. A missing key
 * falls back to the constructor default, so an empty Bundle reads as (0, 0, Direction.GO), while a
 * key that is present but holds null throws IllegalArgumentException.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.norbeno.base.Direction
import java.io.Serializable

data class StationTimetableFragmentArgs(
    val routeId: Int = 0,
    val stationId: Int = 0,
    val direction: Direction = Direction.GO
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("routeId", this.routeId)
        result.putInt("stationId", this.stationId)
        // Which put is used depends on the interfaces Direction implements, checked at runtime. A
        // Kotlin enum is Serializable, so it takes the second branch unless it also implements
        // Parcelable. If neither check holds, the direction is left out and later reads back as
        // GO.
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
            result.putParcelable("direction", this.direction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
            result.putSerializable("direction", this.direction as Serializable)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["routeId"] = this.routeId
        result["stationId"] = this.stationId
        // This is the same choice as in toBundle, and with neither interface the handle gets no
        // direction key.
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
            result["direction"] = this.direction as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
            result["direction"] = this.direction as Serializable
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): StationTimetableFragmentArgs {
            // Set so that a Parcelable direction of an app class can be unparcelled with a class
            // loader that knows that class.
            bundle.classLoader = StationTimetableFragmentArgs::class.java.classLoader
            val __routeId : Int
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
            val __direction : Direction
            if (bundle.containsKey("direction")) {
                // When the direction key is present, Direction must be Parcelable or Serializable;
                // otherwise reading throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Direction::class.java) ||
                        Serializable::class.java.isAssignableFrom(Direction::class.java)) {
                    // bundle.get is deprecated, hence the suppression. A stored null falls through
                    // the elvis operator and throws, because the property is non-null.
                    __direction = bundle.get("direction") as Direction? ?:
                    		throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Direction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __direction = Direction.GO
            }
            return StationTimetableFragmentArgs(__routeId, __stationId, __direction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationTimetableFragmentArgs {
            // Typed nullable so that a stored null can be detected, while a missing key gives 0 as
            // in fromBundle.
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
            val __direction : Direction?
            if (savedStateHandle.contains("direction")) {
                if (Parcelable::class.java.isAssignableFrom(Direction::class.java) ||
                        Serializable::class.java.isAssignableFrom(Direction::class.java)) {
                    __direction = savedStateHandle["direction"]
                    if (__direction == null) {
                        throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Direction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __direction = Direction.GO
            }
            // The null checks above let the nullable locals smart-cast into the non-null
            // constructor parameters.
            return StationTimetableFragmentArgs(
                __routeId, __stationId, __direction)
        }
    }
}
