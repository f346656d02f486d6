/*
 * Shows a permission request row whose settings button calls the optional click callback. It has
 * no bind override, so nothing is updated per bind.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.R

abstract class PermissionRequestEpoxyModel :
    EpoxyModelWithHolder<PermissionRequestEpoxyModel.Holder>() {
    @EpoxyAttribute
    var click: (() -> Unit)? = null

    inner class Holder : KotlinEpoxyHolder() {
        val title by bind<TextView>(R.id.item_permission_request_title)
        val button by bind<Button>(R.id.item_permission_request_setting)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Attached once per holder. Because Holder is an inner class, it reads click from the
            // model instance that created the holder.
            button.setOnClickListener { click?.invoke() }
        }
    }
}
