/*
 * Builds the metro-and-bike screen's ViewModel from the injected InformationRepository; create
 * ignores modelClass, returns a MetroAndBikeViewModel and casts it to T.
 */
package gov.ks.kaohsiungbus.information.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.repository.InformationRepository
import javax.inject.Inject

class MetroAndBikeViewModelFactory @Inject constructor(
    private val repository: InformationRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MetroAndBikeViewModel(repository) as T
}
