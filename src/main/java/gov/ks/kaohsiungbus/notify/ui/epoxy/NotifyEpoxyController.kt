/*
 * Turns a list of Notify records into one notify row each, handing every row the shared callbacks
 * and the current editable flag.
 */
package gov.ks.kaohsiungbus.notify.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.ui.epoxy.EditableEpoxyController

class NotifyEpoxyController(
    private val click: ((Notify) -> Unit)? = null,
    private val delete: ((Notify) -> Unit)? = null
) : EditableEpoxyController<Notify>() {
    override fun buildModels(data: List<Notify>?) {
        super.buildModels(data)
        data?.forEach {
            notify {
                // The record's _id keeps each row's Epoxy identity stable across rebuilds.
                id(it._id)
                editable(editable)
                click(click)
                delete(delete)
                data(it)
                route(it.route)
                station(it.station)
            }
        }
    }
}
