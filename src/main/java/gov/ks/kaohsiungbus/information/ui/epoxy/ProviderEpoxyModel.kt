/*
 * Shows an operator's contact card. The holder sets the phone and web titles and icons once, when
 * its view is attached. Each bind then copies the bound provider's name, telephone and web URL
 * into the ContactView.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.norbeno.base.Provider

import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder
import gov.ks.kaohsiungbus.ui.information.R
import gov.ks.kaohsiungbus.widget.ContactView

/**
 * 運營業者資訊
 */
@EpoxyModelClass(layout = R.layout.item_provider)
abstract class ProviderEpoxyModel : EpoxyModelWithHolder<ProviderEpoxyModel.Holder>() {

  /**
   * Must be set before bind runs; reading it unset throws.
   */
  @EpoxyAttribute
  lateinit var provider: Provider

  override fun bind(holder: Holder) {
    super.bind(holder)
    with(holder) {
      contact.setName(provider.name)
      contact.setAddress(provider.telephone)
      contact.setPhoneNumber(provider.telephone)
      contact.setWebUrl(provider.webUrl)
    }
  }

  /**
   * [KotlinEpoxyHolder]
   */
  inner class Holder : KotlinEpoxyHolder() {

    val contact by bind<ContactView>(R.id.contact)

    /**
     * The labels and icons are the same for every provider, so they are applied once per holder,
     * and bind sets only the per-provider values.
     */
    override fun bindView(itemView: View) {
      super.bindView(itemView)
      contact.setPhoneTitle(gov.ks.kaohsiungbus.model.R.string.call)
      contact.setPhoneIcon(gov.ks.kaohsiungbus.model.R.drawable.ic_call_24)
      contact.setWebTitle(gov.ks.kaohsiungbus.model.R.string.website)
      contact.setWebIcon(gov.ks.kaohsiungbus.model.R.drawable.ic_link_24)
    }
  }
}
