/*
 * Keeps notify records in step between a remote GraphQL route service and a local Room DAO. Each
 * remote method builds inputs from Notify objects plus the FCM token stored in preferences, sends
 * an Apollo mutation or query and takes the first response. When syncToLocal is set and the server
 * answered, it writes the outcome through the local add, remove or update methods, which only
 * forward to the DAO. Remote ids are written into each Notify before it is stored, so the local
 * record can later be cancelled or updated by that id. Adding and updating throw when no token is
 * stored, while fetching returns null instead.
 */
package gov.ks.kaohsiungbus.model.repository

import android.text.format.DateFormat

import androidx.lifecycle.LiveData

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toFlow

import gov.ks.kaohsiungbus.model.local.dao.NotifyDao
import gov.ks.kaohsiungbus.model.pojo.graphql.route.AddNotifyMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.CancelNotifyMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.NotifiesQuery
import gov.ks.kaohsiungbus.model.pojo.graphql.route.UpdateNotifyMutation
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.NotifyInput
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.UpdateNotifyInput
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Sent as deviceType in every NotifyInput built here.
 */
private const val DEVICE_TYPE = "android"

class NotifyRepositoryImpl @Inject constructor(
    @Named("route") private val routeService: ApolloClient,
    private val preferencesRepository: PreferencesRepository,
    private val notifyDao: NotifyDao
) : RouteNotifyRepository, NotifyRepository {
    override suspend fun addRemoteOrderNotify(
        order: Order,
        notifies: List<Notify>,
        syncToLocal: Boolean
    ) {
        // Without a stored token no request is sent, and the NullPointerException goes to the
        // caller.
        val token = preferencesRepository.getFCMToken()
            ?: throw NullPointerException("token is null")
        // The boarding day is formatted as year/month/day and sent as date, so these order
        // notifies are tied to one calendar date rather than to weekdays.
        val dayOfWeek = DateFormat.format("yyyy/MM/dd", order._boardingTimestamp).toString()
        val inputs = notifies.map { notify ->
            NotifyInput(
                token = token,
                earlier = notify._aheadOfTime,
                deviceType = DEVICE_TYPE,
                date = Input.fromNullable(dayOfWeek),
                goBack = notify._direction,
                xno = notify._routeId,
                startAt = Input.fromNullable(notify._startAt),
                endAt = Input.fromNullable(notify._endAt),
                stationId = notify._stationId,
            )
        }.toList()
        // mapNotNull skips responses without createNotify data, and firstOrNull gives null if none
        // has it. In that case nothing is stored locally, even when syncToLocal is true.
        val ids = routeService.mutate(AddNotifyMutation(inputs)).toFlow()
            .mapNotNull { it.data?.createNotify?.map { result -> result.id } }.firstOrNull()
        if (syncToLocal && ids != null) {
            // Returned ids are matched to the notifies by position
            ids.forEachIndexed { index, id ->
                val notify = notifies[index]
                // The code expects one id per notify, in input order. A null id is stored as an
                // empty string.
                notify._notifyId = id ?: ""
                addNotify(notify)
            }
        }
    }

    override suspend fun addRemoteNotify(notify: Notify, syncToLocal: Boolean): String? {
        val token = preferencesRepository.getFCMToken()
            ?: throw NullPointerException("token is null")
        // Days are stored as comma-separated integers, so "1,3,5" becomes [1, 3, 5]. A padded
        // entry such as "1, 3" makes toInt throw.
        val dayOfWeek = notify._dayOfWeek?.split(",")?.map { e -> e.toInt() }
        val input = listOf(
            NotifyInput(
                token = token,
                earlier = notify._aheadOfTime,
                deviceType = DEVICE_TYPE,
                day = Input.fromNullable(dayOfWeek),
                goBack = notify._direction,
                xno = notify._routeId,
                startAt = Input.fromNullable(notify._startAt),
                endAt = Input.fromNullable(notify._endAt),
                stationId = notify._stationId,
            )
        )
        // Only the first created id is used, since a single input is sent. It is also the return
        // value, which is null when the server returned none.
        val id = routeService.mutate(AddNotifyMutation(input)).toFlow()
            .mapNotNull { it.data?.createNotify?.firstOrNull()?.id }.firstOrNull()
        if (syncToLocal && id != null) {
            notify._notifyId = id
            addNotify(notify)
        }
        return id
    }

    override suspend fun removeRemoteNotify(notifies: List<Notify>, syncToLocal: Boolean) {
        val result =
            routeService.mutate(CancelNotifyMutation(Input.fromNullable(notifies.map { it._notifyId }.toList())))
                .toFlow()
                .mapNotNull { it.data?.cancelNotify }
                .firstOrNull()
        val resultIds = result?.map { e -> e?.id }
        // Any non-null cancel result deletes every given notify locally, whichever ids came back.
        if (syncToLocal && resultIds != null) {
            notifies.forEach { notify -> removeNotify(notify) }
        }
    }

    override suspend fun updateRemoteNotify(notifies: List<Notify>, syncToLocal: Boolean) {
        val token = preferencesRepository.getFCMToken()
            ?: throw NullPointerException("token is null")
        val inputs = notifies.map {
            val dayOfWeek = it._dayOfWeek?.split(",")?.map { e -> e.toInt() }
            UpdateNotifyInput(
                id = it._notifyId,
                info = NotifyInput(
                    token = token,
                    earlier = it._aheadOfTime,
                    deviceType = DEVICE_TYPE,
                    day = Input.fromNullable(dayOfWeek),
                    goBack = it._direction,
                    xno = it._routeId,
                    startAt = Input.fromNullable(it._startAt),
                    endAt = Input.fromNullable(it._endAt),
                    stationId = it._stationId,
                )
            )
        }

        val result =
            routeService.mutate(UpdateNotifyMutation(inputs)).toFlow()
                .mapNotNull { it.data?.updateNotify?.map { e -> e.id } }.firstOrNull()
        if (syncToLocal && result != null) {
            // As with adding, returned ids are matched by position, and a null id becomes an empty
            // string before the local record is updated.
            result.forEachIndexed { index, id ->
                val notify = notifies[index]
                notify._notifyId = id ?: ""
                updateNotify(notify)
            }
        }
    }


    override suspend fun fetchRemoteNotify(): List<Notify>? {
        // With no token, nothing is queried and null is returned rather than thrown.
        val fcmToken = preferencesRepository.getFCMToken() ?: return null
        val result =
            routeService.query(NotifiesQuery(fcmToken)).toFlow()
                .map {
                    // Edges whose node or notify fragment is null are skipped. The list is null
                    // when the response has no data or no edges.
                    it.data?.notifies?.edges
                        ?.mapNotNull { e -> e.node?.fragments?.notify }
                        ?.map { n -> Notify(n) }
                }
                .first()
        return result
    }

    override suspend fun addNotify(notify: Notify) {
        notifyDao.add(notify)
    }

    override suspend fun removeNotify(notify: Notify) {
        notifyDao.delete(notify)
    }

    override suspend fun updateNotify(notify: Notify) {
        notifyDao.update(notify)
    }

    /**
     * The DAO's LiveData is returned directly, so observers see the local changes made by the sync
     * methods.
     */
    override fun fetchAllNotify(): LiveData<List<Notify>> = notifyDao.list()
}
