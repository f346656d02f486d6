/*
 * Builds one time row model per station timetable entry and uses the entry's list position as its
 * id, so rows are matched by index across rebuilds.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable

class StationTimeTableEpoxyController :
  TypedEpoxyController<List<BusStationTimetable.StationTimetableItem.TimeItem>>() {

  override fun buildModels(data: List<BusStationTimetable.StationTimetableItem.TimeItem>?) {
    data?.forEachIndexed { index, item ->
      val model = StationTimeTableEpoxyModel_()
      model.id(index)
      model.item(item)
      add(model)
    }
  }
}
