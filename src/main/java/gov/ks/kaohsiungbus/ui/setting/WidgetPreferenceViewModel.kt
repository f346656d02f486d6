/*
 * Loads the favorite stations and their widget preferences once, when the view model is created.
 * It publishes only the stations that have estimates, through a StateFlow. Preference writes go to
 * the favorite repository. Reads and writes run on Dispatchers.IO in viewModelScope. The published
 * list is not reloaded after a write.
 */
package gov.ks.kaohsiungbus.ui.setting

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference
import gov.ks.kaohsiungbus.model.pojo.room.WidgetPreference
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class WidgetPreferenceViewModel @Inject constructor(
    private val favoriteRepository: FavoriteRepository,
    private val routeRepository: RouteRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list, so collectors see no rows until the first fetch finishes.
     */
    private val _favoriteStationWidgetPreference =
        MutableStateFlow<List<FavoriteStationWidgetPreference>>(emptyList())
    val favoriteStationWidgetPReference: StateFlow<List<FavoriteStationWidgetPreference>> =
        _favoriteStationWidgetPreference

    init {
        fetchFavoriteStationWidgetPreferences()
    }

    fun fetchFavoriteStationWidgetPreferences() {
        viewModelScope.launch(Dispatchers.IO) {
            // The LiveData is turned into a flow and only its first emission is taken, so this is
            // a one-time snapshot. Later database changes are not observed.
            val favoriteStationWidgetPreferences = favoriteRepository.fetchFavoriteStationAndWidgetPreference().asFlow().first()
            // This must run before the filter below, which reads each station's estimates.
            routeRepository.fetchStationEstimateForWidget(favoriteStationWidgetPreferences.map { it.favoriteStation })
            // Only stations that have estimates are offered for the widget
            _favoriteStationWidgetPreference.value =
                favoriteStationWidgetPreferences.filter { it.favoriteStation.estimates.isNotEmpty() }
        }
    }

    /**
     * Only stores the preference. The published list stays as it was until
     * fetchFavoriteStationWidgetPreferences runs again.
     */
    fun setFavoriteStationWidgetPreference(widgetPreference: WidgetPreference) {
        viewModelScope.launch(Dispatchers.IO) {
            favoriteRepository.addFavoriteStationAndWidgetPreference(widgetPreference)
        }
    }
}
