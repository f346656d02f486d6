/*
 * Serves notify records for listing and editing, attaching route and station objects from the two
 * lookup maps. It also writes creates, updates and deletes through the repository and reports
 * progress through _uiState. Every notify list emitted by the repository feeds both the list and
 * the lookup by id. So a selected notify follows later repository changes. Route and station
 * fields are only filled once the matching map has emitted.
 */
package gov.ks.kaohsiungbus.notify.ui

import android.text.format.DateFormat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.norbeno.base.Direction

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Carried in UiState.SUCCESS so an observer can tell a finished create from a finished update.
 */
const val CREATE_NOTIFY_SUCCESS = 1001
const val UPDATE_NOTIFY_SUCCESS = 1002

class NotifyViewModel(
    private val notifyRepository: RouteNotifyRepository,
    private val routes: LiveData<Map<Int, BusRoute>>,
    private val stations: LiveData<Map<Int, BusStation>>
) : BaseViewModel() {

    private val _notifies = notifyRepository.fetchAllNotify()
    /**
     * A fresh mediator is built for each new repository list. Items are mutated in place and the
     * same list is re-emitted whenever either map changes, so nothing emits until at least one map
     * has a value.
     */
    val notifies: LiveData<List<Notify>> = Transformations.switchMap(_notifies) { list ->
        MediatorLiveData<List<Notify>>().apply {
            addSource(routes) { mapping ->
                list.forEach { item ->
                    item.route = mapping[item._routeId]
                }
                value = list
            }
            addSource(stations) { mapping ->
                list.forEach { item ->
                    item.station = mapping[item._stationId]
                }
                value = list
            }
        }
    }

    private val _currentNotifyId = MutableLiveData<Long>()
    /**
     * Emits only when an item with the chosen _id exists in the latest repository list, and
     * re-emits it on each later list.
     */
    private var _currentNotify: LiveData<Notify> =
        Transformations.switchMap(_currentNotifyId) { notifyId ->
            MediatorLiveData<Notify>().apply {
                addSource(_notifies) { notifies ->
                    val notify = notifies.find { it._id == notifyId }
                    if (notify != null) {
                        value = notify
                    }
                }
            }
        }
    /**
     * Selects by database id; the overload below takes a notify object directly.
     */
    fun setCurrentNotify(notifyId: Long) {
        _currentNotifyId.value = notifyId
    }

    // Empty route notify, use editor to create
    private val _emptyNotify = MutableLiveData<Notify>()
    private val _editableNotify = MutableLiveData<Notify>()
    fun setCurrentNotify(notify: Notify) {
        _editableNotify.value = notify
    }

    /**
     * Whichever of the three sources emitted last becomes the notify being edited.
     */
    private val _notify = MediatorLiveData<Notify>().apply {
        addSource(_currentNotify) { value = it }
        addSource(_emptyNotify) { value = it }
        addSource(_editableNotify) { value = it }
    }
    /**
     * Same attachment as for the list, but for the single notify being edited; route and station
     * are set on that object itself.
     */
    val notify: LiveData<Notify> = Transformations.switchMap(_notify) { notify ->
        MediatorLiveData<Notify>().apply {
            addSource(routes) { mapping ->
                notify.route = mapping[notify._routeId]
                value = notify
            }
            addSource(stations) { mapping ->
                notify.station = mapping[notify._stationId]
                value = notify
            }
        }
    }

    // 建立空的通知
    fun createEmptyNotify(routeId: Int, stationId: Int, direction: Direction) {
        // The one Calendar instance is read twice, so the step order matters.
        val currentTime = Calendar.getInstance()
        val emptyNotify = Notify(
            0L,
            0L,
            "",
            routeId,
            stationId,
            direction.ordinal,
            5
        ).apply {
            // The end time is one hour after the start. For example, 23:30 gives an end of 00:30,
            // because adding to HOUR_OF_DAY rolls over into the next day.
            _startAt = DateFormat.format("HH:mm", currentTime.time).toString()
            currentTime.add(Calendar.HOUR_OF_DAY, 1)
            _endAt = DateFormat.format("HH:mm", currentTime.time).toString()
        }
        _emptyNotify.value = emptyNotify
    }

    fun createNotify(notify: Notify) {
        // LOADING is set directly on the calling thread. Results come from the IO coroutine and so
        // must use postValue.
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Enabled notifies are registered remotely; disabled ones are stored locally only.
                if (notify._isEnable) {
                    notifyRepository.addRemoteNotify(notify)
                } else {
                    notifyRepository.addNotify(notify)
                }
                _uiState.postValue(UiState.SUCCESS(CREATE_NOTIFY_SUCCESS))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun updateNotify(notify: Notify) {
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (notify._isEnable) {
                    // An empty _notifyId marks a notify that has no remote counterpart yet.
                    if (notify._notifyId.isEmpty()) {
                        // Uploading a local notify: its row exists, so it is updated, not added again
                        notify._notifyId = notifyRepository.addRemoteNotify(notify, false) ?: ""
                        notifyRepository.updateNotify(notify)
                    } else {
                        // Updating a remote notify
                        notifyRepository.updateRemoteNotify(listOf(notify))
                    }
                } else {
                    if (notify._notifyId.isEmpty()) {
                        // Updating a local notify
                        notifyRepository.updateNotify(notify)
                    } else {
                        // Turning a remote notify back into a local one
                        notifyRepository.removeRemoteNotify(listOf(notify), false)
                        // Clearing the id marks the record as local before it is saved.
                        notify._notifyId = ""
                        notifyRepository.updateNotify(notify)
                    }
                }
                _uiState.postValue(UiState.SUCCESS(UPDATE_NOTIFY_SUCCESS))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun removeNotify(notify: Notify) {
        // Unlike create and update, LOADING is posted here rather than set directly.
        _uiState.postValue(UiState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (notify._isEnable) {
                    notifyRepository.removeRemoteNotify(listOf(notify))
                } else {
                    notifyRepository.removeNotify(notify)
                }
                // The success payload here is an empty string rather than a result code.
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }
}
