/*
 * Builds the base editable controller's models first, then one e-ticket row per smart card,
 * passing the optional click callback to each row.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import com.norbeno.base.SmartCard

import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController

/**
 * 實體票證資訊
 */
class ETicketEpoxyController(private val click: ((SmartCard) -> Unit)? = null) : EditableEpoxyController<SmartCard>() {

  override fun buildModels(data: List<SmartCard>?) {
    super.buildModels(data)
    data?.forEach { smartCard ->
      eTicket {
        // The card name is the model id, so two cards with the same name share an id.
        id(smartCard.name)
        eTicket(smartCard)
        click(click)
      }
    }
  }
}
