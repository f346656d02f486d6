/*
 * Binds a text menu button: the card's color and click action come from the HomeItem, the title is
 * a string resource, and an optional icon is drawn above the text.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.HomeItem

@EpoxyModelClass(layout = R.layout.item_home_menu)
abstract class HomeMenuEpoxyModel : EpoxyModelWithHolder<HomeMenuEpoxyModel.Holder>() {
    /**
     * DoNotHash leaves item out of the model's diffing state, so a new item with the same id alone
     * does not cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var item: HomeItem

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.card.setOnClickListener { item.onClick() }
        holder.card.setCardBackgroundColor(item.backgroundColor)
        holder.title.setText(holder.title.context.getString(item.title))
        item.iconResourceId?.let { resId ->
            holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val card by bind<CardView>(R.id.home_menu_cardView)
        val title by bind<TextView>(R.id.home_menu_textView_title)
    }
}
