/*
 * Lists a route's stations and marks the one at the selected index as selected. Tapping a row
 * reports its index through the click callback.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation

class StationEpoxyController(
  private val click: ((index: Int) -> Unit)? = null,
  private var select: Int = 0
) : TypedEpoxyController<List<BusRouteStation>>() {

  fun setData(stations: List<BusRouteStation>?, position: Int) {
    stations ?: return
    // Stored before setData so that the rebuild it triggers uses the new selection. Calling
    // setPosition alone does not rebuild, and null stations leave the selection unchanged.
    setPosition(position)
    super.setData(stations)
  }

  fun setPosition(select: Int) {
    this.select = select
  }

  override fun buildModels(data: List<BusRouteStation>?) {
    data?.forEachIndexed { index, busRouteStation ->
      val model = StationEpoxyModel_()
      model.id(busRouteStation.uniqueIdentify)
      model.station(busRouteStation.station)
      model.click {
        click?.invoke(index)
      }
      model.selected(index == select)
      add(model)
    }
  }
}
