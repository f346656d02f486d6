/*
 * Preference that sends long presses on its row to an optional callback, setting the listener
 * again each time a view is bound.
 */
package gov.ks.kaohsiungbus.ui.setting

import android.content.Context
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

class LongClickPreference(
    context: Context,
    private val onLongClick: ((LongClickPreference) -> Unit)? = null
) : Preference(context), View.OnLongClickListener {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.setOnLongClickListener(this)
    }

    override fun onLongClick(v: View): Boolean {
        onLongClick?.invoke(this)
        // Returning true consumes the long press, even when no callback is set.
        return true
    }
}
