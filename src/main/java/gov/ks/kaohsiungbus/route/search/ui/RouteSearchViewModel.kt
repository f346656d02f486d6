/*
 * Joins a shared route map with annotations, branches and groups fetched in the background, and
 * exposes the results as LiveData for route search. The init block starts two IO coroutines that
 * post annotations, branches keyed by master id, and groups sorted by seq. Annotations are first
 * written onto the route objects. Branches then bind to that annotated map, and groups bind to
 * both branches and routes. Every public list except valueInt reads the annotated map, so it emits
 * nothing until annotations arrive.
 */
package gov.ks.kaohsiungbus.route.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository
import gov.ks.kaohsiungbus.route.search.view.widget.SearchBar
import gov.ks.kaohsiungbus.ui.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class RouteSearchViewModel(
    private val routes: LiveData<Map<Int, BusRoute>>,
    private val routeRepository: RouteRepository,
    private val routeSearchHistoryRepository: RouteSearchHistoryRepository,
) : BaseViewModel() {
    private val _values = MutableLiveData<List<SearchBar.KeyboardAction.VALUE>>()

    /**
     * Keeps only keys whose code is an Int and joins their codes with no separator, so Int codes 1
     * and 2 around a non-Int key give "12".
     */
    val valueInt = Transformations.map(_values) {
        (it.filter { v -> v.code is Int }).joinToString(separator = "") { v -> v.code.toString() }
    }

    fun setValues(values: List<SearchBar.KeyboardAction.VALUE>) {
        _values.value = values
    }

    private val _routeAnnotation = MutableLiveData<List<RouteAnnotationQuery.RouteAnnotation>>()
    // 為routes加上annotation
    private val routeAnnotation: LiveData<Map<Int, BusRoute>> =
        Transformations.switchMap(_routeAnnotation) { annotations ->
            MediatorLiveData<Map<Int, BusRoute>>().apply {
                // The route map is changed in place and emitted again as the same object. An
                // annotation with a null routeId looks up key 0, and routes that are not
                // BaseBusRoute are skipped.
                addSource(routes) {
                    annotations.forEach { anno ->
                        (it[anno.routeId ?: 0] as? GQBusRouteFactory.BaseBusRoute)?.setAnnotation(
                            anno)
                    }
                    value = it
                }
            }
        }

    private val _routeBranch = MutableLiveData<Map<Int, BusRouteBranch>>()
    private val routeBranch = Transformations.switchMap(_routeBranch) {
        MediatorLiveData<Map<Int, BusRouteBranch>>().apply {
            addSource(routeAnnotation) { map ->
                it.values.forEach { rbranch -> rbranch.bindRoute(map) }
                value = it
            }
        }
    }

    // 路線分群
    private val _routeGroups = MutableLiveData<List<BusRouteGroup>>()
    val routeGroups: LiveData<List<BusRouteGroup>> = Transformations.switchMap(_routeGroups) {
        MediatorLiveData<List<BusRouteGroup>>().apply {
            // Either source binds the same group list again and emits it, so groups can appear
            // first bound to branches only and later bound to routes as well.
            addSource(routeBranch) { branch ->
                it.forEach { group ->
                    group.bindRouteBranch(branch)
                }
                value = it
            }
            addSource(routeAnnotation) { annotation ->
                it.forEach { group ->
                    group.bindRoute(annotation)
                }
                value = it
            }
        }
    }

    private fun requestRouteGroup() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Branches are posted before groups are fetched, so if the group request fails,
                // the branches stay posted while the error state is set.
                routeRepository.fetchRouteBranch().associateBy { it.masterId }.let {
                    _routeBranch.postValue(it)
                }
                routeRepository.fetchRouteGroup().sortedBy { it.seq }.let {
                    _routeGroups.postValue(it)
                }
            } catch (e: Exception) {
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    private fun requestRouteAnnotation() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                routeRepository.fetchRouteAnnotation().let {
                    _routeAnnotation.postValue(it)
                }
            } catch (e: Exception) {
                _uiState.postValue(UiState.ERROR(e.toString()))
                Timber.e(e)
            }
        }
    }

    private val _allRoute = Transformations.map(routeAnnotation) {
        // Builds a new mutable map keyed by route id, so the removals in allRouteWithBranch never
        // change the shared routes map.
        it.values.toList().associateBy { it.id }.toMutableMap()
    }

    val allRouteWithBranch = Transformations.switchMap(routeBranch) {
        MediatorLiveData<List<BusRoute>>().apply {
            // Each branch replaces its master route under the master id, and its other ids are
            // removed; a branch keyed 5 with ids 5, 6 and 7 turns three entries into one at 5.
            addSource(_allRoute) { base ->
                it.forEach { branches ->
                    base[branches.key] = branches.value
                    for (rbranch in branches.value.branchIds) {
                        if (rbranch != branches.key) base.remove(rbranch)
                    }
                }
                value = base.values.toList().sortedBy { it.seq }
            }
        }
    }

    private val _routeSearchHistories = routeSearchHistoryRepository.fetchAllHistory()

    val routeSearchHistoryList = Transformations.switchMap(_routeSearchHistories) {
        MediatorLiveData<List<BusRoute>>().apply {
            addSource(routeAnnotation) { base ->
                val result = mutableListOf<BusRoute>()
                // History order is kept, and any id with no route in the annotated map is dropped.
                for (id in it) {
                    base[id.toInt()]?.let {
                        result.add(it)
                    }
                }
                value = result
            }
        }
    }

    // Last, so that every LiveData the requests post to is made before they run
    init {
        requestRouteGroup()
        requestRouteAnnotation()
    }
}
