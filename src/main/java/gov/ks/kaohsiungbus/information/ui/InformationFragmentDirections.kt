/*
 * Builds NavDirections for leaving the information screen. The provider-info action carries a Type
 * argument that defaults to CITY, and the other three actions carry only an action id. The private
 * constructor means only the companion's factory functions are used.
 */
package gov.ks.kaohsiungbus.information.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory.Type
import gov.ks.kaohsiungbus.ui.information.R
import java.io.Serializable

class InformationFragmentDirections private constructor() {
  companion object {
    fun actionNavFragmentInformationToNavFragmentProviderInfo(providerType: Type =
        Type.CITY): NavDirections = ActionNavFragmentInformationToNavFragmentProviderInfo(providerType)

    fun actionNavFragmentInformationToNavFragmentEticketInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_information_to_nav_fragment_eticket_info)

    fun actionNavInformationToNavMetroBikeInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_information_to_nav_metro_bike_info)

    fun actionNavFragmentInformationToNavFragmentSharedMobility(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_fragment_information_to_nav_fragment_shared_mobility)
  }

  private data class ActionNavFragmentInformationToNavFragmentProviderInfo(
    val providerType: Type = Type.CITY
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_nav_fragment_information_to_nav_fragment_provider_info

      /**
       * The check on Type runs through reflection at call time. A Parcelable Type is stored with
       * putParcelable, otherwise a Serializable one with putSerializable. If Type is neither, the
       * bundle stays empty and the destination gets no providerType. The "providerType" key must
       * match the argument name the destination reads.
       */
      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
          result.putParcelable("providerType", this.providerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
          result.putSerializable("providerType", this.providerType as Serializable)
        }
        return result
      }
  }
}
