/*
 * Preference that runs its callback when the last counts clicks all land within duration
 * milliseconds.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.content.Context
import android.os.SystemClock
import androidx.preference.Preference

class IntriguePreference(
    context: Context,
    counts: Int = 10,
    private val duration: Long = 3000L,
    private val trick: ((IntriguePreference) -> Unit)? = null
) : Preference(context) {

    private val mHits = LongArray(counts)

    override fun onClick() {
        super.onClick()
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // With counts 10 and duration 3000, the oldest of ten stored clicks must be under three
        // seconds old.
        if (mHits[0] >= SystemClock.uptimeMillis() - duration) {
            trick?.invoke(this)
        }
    }
}
