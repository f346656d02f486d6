/*
 * Converts a GraphQL bus into an EstateBus carrying its direction, bus model from the injected
 * factory, position, crowding state and provider id.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Direction
import com.norbeno.base.Location
import gov.ks.kaohsiungbus.model.domain.EstateBus
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Bus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQEstateBusFactory @Inject constructor(private val busFactory: GQBusFactory) {

    fun create(gqDirection: Int, gqBus: Bus): EstateBus {
        return EstateBus(
            direction = Direction.valueOf(gqDirection),
            bus = busFactory.create(gqBus.id, gqBus.type.orEmpty()),
            location = object : Location {
                override val lat: Double
                    get() = gqBus.lat ?: 0.0

                override val lng: Double
                    get() = gqBus.lon ?: 0.0
            },
            capacityStatus = if (gqBus.isCrowded) {
                EstateTransportation.PassengerCapacityStatus.FULL
            } else {
                EstateTransportation.PassengerCapacityStatus.EMPTY
            },
            providerId = gqBus.provider?.id
        )
    }

}
