/*
 * Maps a GraphQL Estimate fragment onto the app's own Estimate, converting each nested ETA through
 * the injected ETA factory. A null order becomes 0, and a null come time or bus id becomes an
 * empty string.
 */
package gov.ks.kaohsiungbus.model.factory

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusEstimateFactory @Inject constructor(
    private val etaFactory: GQBusEstimateETAFactory
) {

    fun create(
        estimate: Estimate
    ): gov.ks.kaohsiungbus.model.pojo.Estimate {
        return gov.ks.kaohsiungbus.model.pojo.Estimate(
            routeId = estimate.routeId,
            direction = Direction.valueOf(estimate.direction),
            stationId = estimate.stationId.toInt(),
            seq = estimate.orderNo ?: 0,
            comeTime = estimate.comeTime ?: "",
            comeBusId = estimate.comeBusId ?: "",
            isSuspended = estimate.isSuspended,
            isOperationDay = estimate.isOperationDay,
            isNonStop = (estimate.clogType in -5 downTo -7),
            etas = estimate.etas.map { etaFactory.create(it) }.toList()
        )
    }

    @Singleton
    class GQBusEstimateETAFactory @Inject constructor() {
        fun create(eta: Estimate.Eta): gov.ks.kaohsiungbus.model.pojo.Estimate.ETA {
            return with(eta) {
                // Fields map by name onto the ETA type.
                gov.ks.kaohsiungbus.model.pojo.Estimate.ETA(
                    busId = busId,
                    isLast = isLast,
                    time = etaTime,
                    countdownTime = countdownTime
                )
            }
        }
    }
}
