/*
 * Shows one station name row, with its tap callback and selected state taken from attributes set
 * by the station controller.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_station_timetable_station)
abstract class StationEpoxyModel :
  EpoxyModelWithHolder<StationEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var station: BusStation

  @EpoxyAttribute
  var click: (() -> Unit)? = null

  @EpoxyAttribute
  var selected: Boolean = false

  override fun bind(holder: Holder) {
    super.bind(holder)
    // Set on every bind so that a recycled view runs this row's callback. With a null click, a tap
    // does nothing.
    holder.view.setOnClickListener { click?.invoke() }

    holder.station.text = station.name
    // Sets the view's selected state, which state-dependent resources can style.
    holder.station.isSelected = selected
  }

  inner class Holder : KotlinEpoxyHolder() {
    val station: TextView by bind(R.id.item_station_timetable_station_name)
  }
}
