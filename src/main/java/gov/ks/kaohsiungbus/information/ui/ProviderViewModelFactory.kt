/*
 * Creates ProviderViewModel with the injected repository and the current providerType, so callers
 * must set providerType before the model is first requested. The requested class is not checked:
 * every call returns a ProviderViewModel cast to T.
 */
package gov.ks.kaohsiungbus.information.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.factory.GQBusRouteProviderFactory
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Inject

class ProviderViewModelFactory @Inject constructor(
    private val repository: RouteRepository
) : ViewModelProvider.Factory {

    var providerType: GQBusRouteProviderFactory.Type = GQBusRouteProviderFactory.Type.CITY

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ProviderViewModel(repository, providerType) as T
    }
}
