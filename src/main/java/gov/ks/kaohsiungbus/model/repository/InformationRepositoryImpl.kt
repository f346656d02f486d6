/*
 * Fetches transit reference data from two remote sources: smart-card ticket types from a GraphQL
 * CMS through Apollo, and bike and metro station data from the TDX Retrofit service. Every TDX
 * call first awaits an access token from the auth repository, passes it with the request, and
 * returns the response body, so a missing body comes back as null. The detail lookups only go to
 * the network for station objects of the TDX types and return null for any other implementation.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.coroutines.toFlow
import com.norbeno.base.SmartCard

import gov.ks.kaohsiungbus.model.factory.GQSmartCardFactory
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.ETicketsQuery
import gov.ks.kaohsiungbus.model.remote.retrofit.TDX
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXBikeStationDetail
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXMRTStation
import gov.ks.kaohsiungbus.model.remote.retrofit.TDXNode

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class InformationRepositoryImpl(
    private val tdxService: TDX,
    private val tdxAuthService: AuthRepository,
    private val cmsService: ApolloClient,
    internal val smartCardFactory: GQSmartCardFactory
) : InformationRepository {
    /*------------------------------------------------------
     *
     * SmartCards
     *
     *------------------------------------------------------*/
    override suspend fun fetchTickets(): List<SmartCard>? = cmsService.query(
        ETicketsQuery()
    ).httpCachePolicy(
        HttpCachePolicy.CACHE_FIRST.expireAfter(1, TimeUnit.HOURS)
    ).toFlow().map { response ->
        response.data?.eTicketServices?.map {
            // Each service's eTicket fragment is pulled out, and services without one are dropped
            // by filterNotNull, so the list can be shorter than the response. The whole chain
            // yields null when the response has no data or no services field. The query is
            // answered from the HTTP cache for up to an hour before the CMS is asked again.
            it?.fragments?.eTicket
        }?.filterNotNull()?.map {
            // Each fragment becomes a SmartCard through the factory. first() keeps only the first
            // emitted response, so the call returns once.
            smartCardFactory.create(it)
        }
    }.first()

    /*------------------------------------------------------
     *
     * Bike Station
     *
     *------------------------------------------------------*/
    override suspend fun fetchBikeStation(centerLat: Double?, centerLng: Double?): List<BikeStation>? =
        centerLat?.let { lat ->
            centerLng?.let { lng ->
                "${lat} ${lng}"
            }
        }?.let { latlng ->
            null
        }.let { filter ->
            tdxService.fetchBikeStation(
                tdxAuthService.getAccessToken().token,
                filter
            ).body()
        }

    /**
     * Only TDXNode stations carry the UID this endpoint filters on, so any other BikeStation
     * returns null without a request.
     */
    override suspend fun fetchBikeStationDetail(station: BikeStation): BikeStation.BikeStationEstimate? = when (station) {
        // TODO API 呼叫時，對於無細節資料的應該拒絕呼叫或給予拒絕回應
        is TDXNode -> {
            // The filter selects the station whose StationUID equals this UID. firstOrNull keeps
            // the first match and yields null when the body is missing or empty.
            tdxService.fetchBikeStationDetail(
                tdxAuthService.getAccessToken().token,
                "StationUID eq '${station.UID}'"
            ).body()?.firstOrNull()
        }
        else -> null
    }

    /*------------------------------------------------------
     *
     * MRT Station
     *
     *------------------------------------------------------*/
    override suspend fun fetchMRTStation(): List<MetroStation>? = tdxService.fetchMRTStation(
        tdxAuthService.getAccessToken().token
    ).body()

    /**
     * Only TDXMRTStation objects are looked up, and every other MetroStation yields null.
     */
    override suspend fun fetchMRTStationDetail(station: MetroStation): List<MetroStation.MetroStationEstimate>? = when (station) {
        // TODO API 呼叫時，對於無細節資料的應該拒絕呼叫或給予拒絕回應
        is TDXMRTStation -> {
            // Stations are matched by their Zh_tw name rather than an id, and every matching
            // estimate in the body is returned as a list.
            tdxService.fetchMRTStationDetail(
                tdxAuthService.getAccessToken().token,
                "StationName/Zh_tw eq '${station.stationName.zh}'"
            ).body()
        }
        else -> null
    }
}
