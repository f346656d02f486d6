/*
 * A dialog that dismisses itself duration seconds after it resumes; the countdown is cancelled on
 * stop and starts again from its full length on the next resume.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.os.CountDownTimer
import androidx.fragment.app.DialogFragment

open class AutoCloseableDialog(
    private val duration: Int, // second
) : DialogFragment() {

    private val countDownTimer by lazy {
        // A duration of 5 gives a 5000 ms timer that ticks each second and does nothing per tick.
        object : CountDownTimer(duration * 1000L, 1 * 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        countDownTimer.start()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer.cancel()
    }

}
