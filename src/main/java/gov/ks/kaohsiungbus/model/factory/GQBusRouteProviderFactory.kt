/*
 * Turns a GraphQL provider fragment into a BusRouteProvider, choosing a city-bus or taxi class
 * from the fragment's numeric operator type. Both classes share one Parcelable base that writes
 * and reads the four string fields in a fixed order. Each nullable fragment field becomes an empty
 * string, so the parceled fields are never null.
 */
package gov.ks.kaohsiungbus.model.factory

import android.os.Parcel
import android.os.Parcelable

import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.pojo.BusRouteProvider
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Provider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteProviderFactory @Inject constructor() {
    /**
     * Pairs each provider kind with the operator-type code that create matches against, and with a
     * string resource for its title.
     */
    enum class Type(val value: Int, val titleStrRes: Int) {
        CITY(0, R.string.bus_contact_information),
        TAXI(5, R.string.taxi_contact_information)
    }

    fun create(provider: Provider): BusRouteProvider {
        // A missing opType counts as 0, so a provider with no type becomes a BusProvider; any code
        // other than 0 or 5 throws.
        val type = provider.opType ?: 0
        return when (type) {
            Type.CITY.value -> BusProvider(provider.id, provider.name ?: "", provider.telephone
                ?: "", provider.url ?: "")
            Type.TAXI.value -> TaxiProvider(provider.id, provider.name ?: "", provider.telephone
                ?: "", provider.url ?: "")
            else -> throw Exception("invalid provider type: ${provider.opType}")
        }
    }

    private open class BaseProvider constructor(
        override val id: String,
        override val name: String,
        override val telephone: String,
        override val webUrl: String
    ) : BusRouteProvider, Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(telephone)
            parcel.writeString(webUrl)
        }

        /**
         * Reads the strings back in the order writeToParcel wrote them; because of the !!, a null
         * at any of the four positions throws.
         */
        companion object CREATOR : Parcelable.Creator<BaseProvider> {
            override fun createFromParcel(parcel: Parcel): BaseProvider {
                return BaseProvider(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BaseProvider?> {
                return arrayOfNulls(size)
            }
        }
    }

    private inner class BusProvider constructor(
        id: String,
        name: String,
        telephone: String,
        webUrl: String
    ) : BaseProvider(id, name, telephone, webUrl)

    private inner class TaxiProvider constructor(
        id: String,
        name: String,
        telephone: String,
        webUrl: String
    ) : BaseProvider(id, name, telephone, webUrl)
}
