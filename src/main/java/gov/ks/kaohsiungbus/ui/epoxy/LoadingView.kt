/*
 * A vertical LinearLayout with centred gravity that holds one ProgressBar, built in code without a
 * layout file.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

class LoadingView(context: Context) : LinearLayout(context) {
    init {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ProgressBar(context))
    }
}
