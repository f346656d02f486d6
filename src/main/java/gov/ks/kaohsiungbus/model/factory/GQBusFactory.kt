/*
 * Turns a vehicle id and a bus-type key into a Transportation value, using the entry that the key
 * finds in the injected busTypeMap. create reads that entry's type to choose TaxiBus, LightRail or
 * Bus. It also passes on the entry's name and a feature list filtered through the Feature lookup.
 * All three vehicle classes follow one rule: a CAMPAIGN feature replaces the default icon and is
 * then left out of the exposed feature list. DutyStatus, BusStatus and Feature each map raw codes
 * to their object subclasses through a lazily built table, and return null for codes they don't
 * know.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.domain.Transportation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_BUSTYPEMAP_LOWTYPE
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GQBusFactory @Inject constructor(
    @Named("busTypeMap") private val busTypeMap: Map<String, BusTypeQuery.BusType>,
) {
    fun create(
        id: String,
        type: String,
    ): Transportation {
        // An unknown type key makes getBusType throw, and the catch logs it. It then falls back to
        // a plain Bus with an empty title, the id as plate and no features, so create returns a
        // value even for a missing key.
        val busType =
            try {
                getBusType(type)
            } catch (e: Exception) {
                Timber.e(e)
                return Bus("", id)
            }
        // Only TAXI and RAIL get their own classes; every other type value builds a Bus.
        return when (busType.type) {
            ENUM_BUSTYPEMAP_LOWTYPE.TAXI ->
                TaxiBus(
                    title = busType.name ?: "",
                    licensePlate = id,
                    features = translateBusFeatureToList(busType.features ?: emptyList()),
                )
            ENUM_BUSTYPEMAP_LOWTYPE.RAIL ->
                LightRail(
                    title = busType.name ?: "",
                    licensePlate = id,
                    features = translateBusFeatureToList(busType.features ?: emptyList()),
                )
            else ->
                Bus(
                    title = busType.name ?: "",
                    licensePlate = id,
                    features = translateBusFeatureToList(busType.features ?: emptyList()),
                )
        }
    }

    /**
     * Turns a missing map entry into an exception so that create's catch handles it.
     */
    private fun getBusType(type: String): BusTypeQuery.BusType = busTypeMap[type] ?: throw NullPointerException("invalid bus type: $type")

    // Known features only, at most four of them.
    private fun translateBusFeatureToList(features: List<BusTypeQuery.Feature?>): List<Transportation.Feature> =
        features
            .mapNotNull { it?.feature }
            .mapNotNull { Feature.valueOf(it) }
            .take(4)

    sealed class DutyStatus(val status: Int) {
        object On : DutyStatus(0)

        object Off : DutyStatus(1)

        companion object {
            // Object subclasses keyed by their status.
            @JvmStatic
            private val map by lazy {
                // The table is built on the first valueOf call, and valueOf returns null for a
                // status that no object carries, such as 2.
                DutyStatus::class.sealedSubclasses
                    .mapNotNull { it.objectInstance }
                    .associateBy { it.status }
            }

            @JvmStatic
            fun valueOf(status: Int) = map[status]
        }
    }

    /**
     * Uses the same lookup as DutyStatus: valueOf(0) gives Normal, valueOf(64) gives OutOfService,
     * and any other value gives null.
     */
    sealed class BusStatus(val status: Int) {
        object Normal : BusStatus(0)

        object OutOfService : BusStatus(64)

        companion object {
            // Object subclasses keyed by their status.
            @JvmStatic
            private val map by lazy {
                BusStatus::class.sealedSubclasses
                    .mapNotNull { it.objectInstance }
                    .associateBy { it.status }
            }

            @JvmStatic
            fun valueOf(status: Int) = map[status]
        }
    }

    /**
     * Each object pairs a feature string from BusTypeQuery with a string resource and a drawable,
     * which title and iconResourceId expose.
     */
    sealed class Feature(
        override val type: String,
        private val description: Int,
        private val icon: Int,
    ) : Transportation.Feature {
        object EV : Feature("ev", R.string.ev, R.drawable.ic_bus_deco_ev)

        object LOW : Feature("low", R.string.low_chassis, R.drawable.ic_bus_deco_low)

        object WIFI : Feature("wifi", R.string.wifi, R.drawable.ic_bus_deco_wifi)

        object DSBY : Feature("dsby", R.string.dsby, R.drawable.ic_bus_deco_low)

        object CAMPAIGN : Feature("campaign", R.string.campaign, R.drawable.ic_campaign_zoo)

        object TEST : Feature("test", 0, 0)

        override val title: Int
            get() = description

        override val iconResourceId: Int
            get() = icon

        companion object {
            // Object subclasses keyed by their type string.
            @JvmStatic
            private val map by lazy {
                // Keyed by string, so "ev" finds EV while an unlisted string finds null, and
                // translateBusFeatureToList drops it.
                Feature::class.sealedSubclasses
                    .mapNotNull { it.objectInstance }
                    .associateBy { it.type }
            }

            @JvmStatic
            fun valueOf(type: String) = map[type]
        }
    }

    /**
     * With features [CAMPAIGN, EV] the campaign icon is used and feature exposes only [EV];
     * without CAMPAIGN the bus icon is used.
     */
    class Bus(
        override val title: String,
        override val licensePlate: String,
        private val features: List<Transportation.Feature> = emptyList(),
    ) : Transportation {
        /**
         * Computed once, at construction, from the full list, so CAMPAIGN still counts here even
         * though feature hides it.
         */
        private val iconResId: Int = if (features.contains(Feature.CAMPAIGN)) {
            Feature.CAMPAIGN.iconResourceId
        } else {
            R.drawable.ic_plan_bus_24
        }

        override val iconResourceId: Int
            get() = iconResId
        override val feature: List<Transportation.Feature>
            get() = features.filter { it !is Feature.CAMPAIGN }
    }

    /**
     * Follows the same icon and feature rules as Bus, with the taxi icon as the default.
     */
    class TaxiBus(
        override val title: String,
        override val licensePlate: String,
        private val features: List<Transportation.Feature> = emptyList(),
    ) : Transportation {
        private val iconResId: Int = if (features.contains(Feature.CAMPAIGN)) {
            Feature.CAMPAIGN.iconResourceId
        } else {
            R.drawable.ic_taxi_24
        }

        override val iconResourceId: Int
            get() = iconResId
        override val feature: List<Transportation.Feature>
            get() = features.filter { it !is Feature.CAMPAIGN }
    }

    /**
     * Follows the same rules again, with the light-rail icon as the default.
     */
    class LightRail(
        override val title: String,
        override val licensePlate: String,
        private val features: List<Transportation.Feature> = emptyList(),
    ) : Transportation {
        private val iconResId: Int = if (features.contains(Feature.CAMPAIGN)) {
            Feature.CAMPAIGN.iconResourceId
        } else {
            R.drawable.ic_klrt_24
        }

        override val iconResourceId: Int
            get() = iconResId
        override val feature: List<Transportation.Feature>
            get() = features.filter { it !is Feature.CAMPAIGN }
    }
}
