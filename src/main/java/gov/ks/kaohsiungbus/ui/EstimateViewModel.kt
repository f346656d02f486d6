package gov.ks.kaohsiungbus.ui

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Refreshes estimates on a timer: tick counts the seconds since the last (re)start, and after
 * REFRESH_SECONDS onTimerFinish runs on the main thread. Subclasses call restartTimer when they
 * request new estimates, which starts the next round.
 */
abstract class EstimateViewModel : BaseViewModel() {

    private val _tick = MutableLiveData<Long>()
    val tick: LiveData<Long> = _tick

    private val timer = object : CountDownTimer(REFRESH_SECONDS * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            _tick.value = (REFRESH_SECONDS * 1000L - millisUntilFinished + 500L) / 1000L
        }

        override fun onFinish() {
            _tick.value = REFRESH_SECONDS.toLong()
            onTimerFinish()
        }
    }

    init {
        restartTimer()
    }

    abstract fun onTimerFinish()

    protected fun restartTimer() {
        timer.cancel()
        _tick.value = 0L
        timer.start()
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    companion object {
        const val REFRESH_SECONDS = 20
    }
}
