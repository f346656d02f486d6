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
            stop = estimate.stationId.toInt(),
            orderNo = estimate.orderNo ?: 0,
            state = estimate.comeTime ?: "",
            plateNumb = estimate.comeBusId ?: "",
            isDepart = estimate.isSuspended,
            isRunning = estimate.isOperationDay,
            isEnd = (estimate.clogType in -5 downTo -7),
            eTAs = estimate.etas.map { etaFactory.create(it) }.toList()
        )
    }

    @Singleton
    class GQBusEstimateETAFactory @Inject constructor() {
        fun create(eta: Estimate.Eta): gov.ks.kaohsiungbus.model.pojo.Estimate.ETA {
            return with(eta) {
                // Fields map by position in the ETA type; busId becomes plateNumb.
                gov.ks.kaohsiungbus.model.pojo.Estimate.ETA(
                    plateNumb = busId,
                    isLast = isLast,
                    eTA = etaTime,
                    tripETA = countdownTime
                )
            }
        }
    }
}
