/*
 * Binds one selectable category row. A tap flips the text view's selected state and stores it in
 * the model's select flag, which the selector controller later reads to collect the chosen
 * categories.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.favorite.R
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.getName
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_favorite_category_selector)
internal abstract class FavoriteCategorySelectorEpoxyModel :
    EpoxyModelWithHolder<FavoriteCategorySelectorEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var category: FavoriteCategory

    // A tap toggles it on the bound model, so it stays out of the model's hash, which Epoxy checks
    // for changes on every rebuild.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var select: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The new value comes from the view's current state rather than from select, and it is
        // written to both so they stay equal.
        val listener = View.OnClickListener {
            select = !holder.category.isSelected
            holder.category.isSelected = select
        }
        // Both the row and the name get the listener, so a tap anywhere on the row toggles it.
        holder.view.setOnClickListener(listener)
        holder.category.setOnClickListener(listener)

        /* 初始化類別名稱 */
        holder.category.text = category.getName(holder.category.context, holder.pkName)
        // Restores the view from select on every bind, so a recycled view shows this row's choice.
        holder.category.isSelected = select
    }

    inner class Holder : KotlinEpoxyHolder() {
        val category by bind<TextView>(R.id.category_selector_item_textView_name)
        val pkName: String by lazy { view.context.packageName }

        /* 隱藏類別名稱的游標 */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            category.isCursorVisible = false
        }
    }
}
