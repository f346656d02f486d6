/*
 * Turns one GraphQL bike station estimate node into a BikeStationEstimate. Missing rentable and
 * returnable counts become zero, and the current time stands in when the update time is missing or
 * cannot be parsed.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteNearIBikeStationEstimateQuery

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * 即時 YouBike 站點車輛資訊(綜合)
 */
@Singleton
class GQBikeStationEstimateFactory @Inject constructor() {

    companion object {

        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * The Z pattern letter expects an RFC 822 offset such as +0800, so a timestamp carrying an
     * offset in any other form lands in the fallback.
     */
    private val datetimeFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

    /**
     * 建立預估資訊的物件
     * @param stationEst API回傳資料
     * @return 自訂處理過資料的物件
     */
    fun create(stationEst: RouteNearIBikeStationEstimateQuery.Node1): BikeStation.BikeStationEstimate {
        val availableBikes = stationEst.rentableBikes ?: 0
        val availableSpaces = stationEst.returnableBikes ?: 0
        val updateTime = try {
            // A missing updateTime becomes an empty string, which throws ParseException and so
            // also takes the fallback.
            datetimeFormat.parse(stationEst.updateTime ?: "")
        } catch (e: Exception) {
            Timber.e(e)
            Date()
        }
        return BikeStationEstimate(availableBikes, availableSpaces, updateTime)
    }

    data class BikeStationEstimate(
        override val availableBikes: Int,
        override val availableSpaces: Int,
        val updateTime: Date
    ) : BikeStation.BikeStationEstimate
}
