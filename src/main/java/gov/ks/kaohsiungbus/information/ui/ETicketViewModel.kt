/*
 * Loads the smart cards from InformationRepository once, when the view model is built, on the IO
 * dispatcher. The cards are published through eTicketList, and the load is reported through the
 * inherited uiState as LOADING, then SUCCESS or ERROR.
 */
package gov.ks.kaohsiungbus.information.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norbeno.base.SmartCard

import gov.ks.kaohsiungbus.model.repository.InformationRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ETicketViewModel(private val informationRepository: InformationRepository) : BaseViewModel() {

    init {
        requestETickets()
    }

    private val _eTicketList = MutableLiveData<List<SmartCard>>()
    val eTicketList: LiveData<List<SmartCard>> = _eTicketList

    private fun requestETickets() {
        // This uses a direct set because it runs on the constructing thread. Updates inside the IO
        // coroutine use postValue instead.
        _uiState.value = UiState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val eTickets = informationRepository.fetchTickets()
                // A null result leaves the list unchanged but still reports SUCCESS.
                eTickets?.let { _eTicketList.postValue(it) }
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                // Any exception is logged and becomes an ERROR state carrying the exception's
                // string.
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }
}
