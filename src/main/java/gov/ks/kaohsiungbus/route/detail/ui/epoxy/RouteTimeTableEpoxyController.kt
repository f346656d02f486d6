/*
 * Builds one timetable row model per route timetable entry, after the loading-holder base class
 * adds its own models for the same data.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.ui.epoxy.LoadingHolderEpoxyController

class RouteTimeTableEpoxyController :
  LoadingHolderEpoxyController<List<BusRouteTimetableItem>>() {

  override fun buildModels(data: List<BusRouteTimetableItem>?) {
    super.buildModels(data)

    data?.forEachIndexed { index, busRouteTimetableItem ->
      val model = RouteTimeTableEpoxyModel_()
      // Ids are list positions, so rows are matched by index when the models are rebuilt.
      model.id(index)
      model.item(busRouteTimetableItem)
      add(model)
    }
  }
}
