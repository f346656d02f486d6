/*
 * Renders one Information item as a list row. bind wires the row tap to the item's own onClick,
 * sets its optional icon and turns its title into an Int that is looked up as a string resource in
 * the view's context. The Holder finds the icon and title views and tints the icon when the view
 * is attached.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.Information

abstract class InformationEpoxyModel : EpoxyModelWithHolder<InformationEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var information: Information

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener { information.onClick() }
        information.iconResourceId?.let(holder.icon::setImageResource)
        holder.title.text =
            holder.title.context.getString(information.title.toInt())
    }


    inner class Holder : KotlinEpoxyHolder() {
        val icon by bind<ImageView>(R.id.information_icon)
        val title by bind<TextView>(R.id.information_title)
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The tint is applied once per holder rather than on every bind, because it does not
            // depend on the model.
            icon.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    tms.tw.governmentcase.KaohsiungBus.R.color.colorPrimaryDark
                )
            )
        }
    }
}
