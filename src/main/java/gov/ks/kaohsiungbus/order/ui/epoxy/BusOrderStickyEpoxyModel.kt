/*
 * Defines the section header row as a plain Android list item with white text. Its background and
 * title come from the colour and string resource ids that the controller sets.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = android.R.layout.simple_list_item_1)
abstract class BusOrderStickyEpoxyModel : EpoxyModelWithHolder<BusOrderStickyEpoxyModel.Holder>() {

    @EpoxyAttribute
    @ColorRes
    var colorRes: Int = 0

    @EpoxyAttribute
    @StringRes
    var titleRes: Int = 0

    override fun bind(holder: Holder) {
        val context = holder.view.context
        // The colour resource is read as a state list and its default colour is used, so the id
        // may name either a plain colour or a selector.
        holder.view.setBackgroundColor(AppCompatResources.getColorStateList(context, colorRes).defaultColor)
        holder.titleView.text = context.getString(titleRes)
    }

    inner class Holder : KotlinEpoxyHolder() {
        val titleView by bind<TextView>(android.R.id.text1)

        override fun bindView(itemView: View) {
            // This runs once when the holder takes its view, so the white text colour is not
            // reapplied on every bind.
            super.bindView(itemView)
            titleView.setTextColor(Color.WHITE)
        }
    }

}
