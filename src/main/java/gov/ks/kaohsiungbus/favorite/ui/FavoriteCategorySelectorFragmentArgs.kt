/*
 * Holds the route id, station id and direction passed to the category selector screen, and
 * converts them to and from a Bundle or a SavedStateHandle. A missing key falls back to 0, 0 or
 * GO. How direction is stored is decided at runtime by checking whether Direction implements
 * Parcelable or Serializable, with Parcelable tried first. The fragment reads the same three keys
 * straight from its arguments, so the key names must stay in step with it.
 */
package gov.ks.kaohsiungbus.favorite.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.norbeno.base.Direction

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class FavoriteCategorySelectorFragmentArgs(
  val routeId: Int = 0,
  val stationId: Int = 0,
  val direction: Direction = Direction.GO
) : NavArgs {
  /**
   * The cast warning is suppressed because only the branch that matches Direction's runtime type
   * is ever taken.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("routeId", this.routeId)
    result.putInt("stationId", this.stationId)
    // If Direction implements neither interface, no direction key is written, and reading the
    // Bundle back yields GO.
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
    result.set("routeId", this.routeId)
    result.set("stationId", this.stationId)
    if (Parcelable::class.java.isAssignableFrom(Direction::class.java)) {
      result.set("direction", this.direction as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Direction::class.java)) {
      result.set("direction", this.direction as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): FavoriteCategorySelectorFragmentArgs {
      // The class loader is set so that the app's Parcelable or Serializable Direction can be
      // unmarshalled from the Bundle.
      bundle.setClassLoader(FavoriteCategorySelectorFragmentArgs::class.java.classLoader)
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
      val __direction : Direction?
      if (bundle.containsKey("direction")) {
        if (Parcelable::class.java.isAssignableFrom(Direction::class.java) ||
            Serializable::class.java.isAssignableFrom(Direction::class.java)) {
          // The cast is to a nullable type, so a present key holding null reaches the explicit
          // null check below instead of failing here.
          __direction = bundle.get("direction") as Direction?
        } else {
          // A present direction key is only readable when Direction is Parcelable or Serializable;
          // otherwise reading fails loudly rather than falling back to GO.
          throw UnsupportedOperationException(Direction::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__direction == null) {
          throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
        }
      } else {
        __direction = Direction.GO
      }
      return FavoriteCategorySelectorFragmentArgs(__routeId, __stationId, __direction)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FavoriteCategorySelectorFragmentArgs {
      // Declared nullable because a handle can hold null under a present key; that case is
      // rejected below, while an absent key becomes 0.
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
        // Only an absent key gets the default; a key present with a null value throws above.
        __direction = Direction.GO
      }
      return FavoriteCategorySelectorFragmentArgs(__routeId, __stationId, __direction)
    }
  }
}
