/*
 * Binds one station timetable time to the shared timetable row layout, showing only the time text
 * and coloring it per entry.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_timetable)
abstract class StationTimeTableEpoxyModel :
  EpoxyModelWithHolder<StationTimeTableEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var item: BusStationTimetable.StationTimetableItem.TimeItem

  override fun bind(holder: Holder) {
    super.bind(holder)
    // Formats in 24-hour hours and minutes, for example 07:30.
    holder.time.text = item.time.toString(DATE_FORMAT)
    // textColor is a color resource id, resolved against the view's context.
    holder.time.setTextColor(holder.time.context.getColor(item.textColor))
  }

  inner class Holder : KotlinEpoxyHolder() {
    val time: TextView by bind(R.id.item_timetable_text)
  }

  companion object {
    const val DATE_FORMAT = "HH:mm"
  }
}
