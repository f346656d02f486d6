/*
 * Binds a smart card to a list row. The holder sets a fixed card icon once, when its view is
 * attached. Each bind sets the title to the card name and adds a click listener that hands the
 * card to the optional callback.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.norbeno.base.SmartCard

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

/**
 * 實體票證資訊
 */
@EpoxyModelClass(layout = R.layout.item_information)
abstract class ETicketEpoxyModel : EpoxyModelWithHolder<ETicketEpoxyModel.Holder>() {

  /**
   * When null, the row still gets a listener, but a tap does nothing.
   */
  @EpoxyAttribute
  var click: ((SmartCard) -> Unit)? = null

  /**
   * Must be set before bind runs; reading it unset throws.
   */
  @EpoxyAttribute
  lateinit var eTicket: SmartCard

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.view.setOnClickListener { click?.invoke(eTicket) }
    with(holder) {
      title.text = eTicket.name
    }
  }

  /**
   * [KotlinEpoxyHolder]
   */
  inner class Holder : KotlinEpoxyHolder() {

    val icon by bind<ImageView>(R.id.information_icon)
    val title by bind<TextView>(R.id.information_title)

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      // The icon is the same for every card, so it is set once per holder and not on each bind.
      icon.setImageResource(gov.ks.kaohsiungbus.ui.information.R.drawable.ic_card_72)
    }
  }
}
