/*
 * Binds an image-only menu button: card color, click action and picture all come from the
 * HomeItem, and no title text is shown.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.HomeItem

@EpoxyModelClass(layout = R.layout.item_image_home_menu)
abstract class HomeMenuImageEpoxyModel : EpoxyModelWithHolder<HomeMenuImageEpoxyModel.Holder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var item: HomeItem

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The listener calls onClick on the item held when the view was bound.
        holder.card.setOnClickListener { item.onClick() }
        holder.card.setCardBackgroundColor(item.backgroundColor)
        // The image is set only when the item provides an icon resource.
        item.iconResourceId?.let { resId ->
            holder.image.setImageResource(resId)
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val card by bind<CardView>(R.id.home_menu_cardView)
        val image by bind<ImageView>(R.id.home_menu_image)
    }
}
