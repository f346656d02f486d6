package gov.ks.kaohsiungbus.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    protected val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    /**
     * Drops the last state, so a screen opened again does not react to an old result.
     */
    fun initUIState() {
        _uiState.value = null
    }

    sealed class UiState {
        /**
         * msg is "" or an Int code naming the finished job (e.g. 1001, 1101, 1201).
         */
        data class SUCCESS(val msg: Any) : UiState()
        data class ERROR(val msg: String) : UiState()
        object LOADING : UiState()
    }
}
