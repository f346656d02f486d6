/*
 * Base dialog that takes its title from subclasses and, only when that title is not null, applies
 * the title style and sets it as the dialog title.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import gov.ks.kaohsiungbus.model.R

abstract class TitleDialog : DialogFragment() {

    companion object {
        const val ARG_TITLE = "title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // title is read here, so subclasses must have it ready by onCreate.
        if (title != null) {
            setStyle(STYLE_NORMAL, R.style.AppTheme_TitleDialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (title != null) {
                setTitle(title)
            }
        }
    }

    abstract val title: String?
}
