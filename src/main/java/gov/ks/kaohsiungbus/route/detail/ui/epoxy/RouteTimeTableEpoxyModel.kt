/*
 * Binds one route timetable row: the departure time as hours and minutes, plus a bus icon when the
 * entry has a bus. The icon is tinted by transportation kind. The row's accessibility description
 * is built from the icon's description and the time text, so the icon must be bound before that
 * description is set.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import gov.ks.kaohsiungbus.model.domain.Transportation
import gov.ks.kaohsiungbus.model.factory.GQBusFactory
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder
import gov.ks.kaohsiungbus.widget.BusIcon

@EpoxyModelClass(layout = R.layout.item_timetable)
abstract class RouteTimeTableEpoxyModel :
  EpoxyModelWithHolder<RouteTimeTableEpoxyModel.Holder>() {

  @EpoxyAttribute
  lateinit var item: BusRouteTimetableItem

  override fun bind(holder: Holder) {
    super.bind(holder)

    // Formats in 24-hour hours and minutes, for example 14:05.
    holder.time.text = item.time.toString(DATE_FORMAT)
    // Runs only when the item has a bus. Otherwise the icon is hidden and its description cleared.
    item.bus?.also {
      holder.bus.visibility = View.VISIBLE
      holder.bus.setBus(it)
      holder.bus.type.setTransportationIconColor(it)
    } ?: run {
      holder.bus.visibility = View.GONE
      // Cleared so that a recycled holder does not carry the previous row's bus description into
      // the row description built below.
      holder.bus.contentDescription = null
    }

    holder.view.contentDescription = "${holder.bus.contentDescription ?: ""} ${holder.time.text}"
  }

  private fun ImageView.setTransportationIconColor(transportation: Transportation) {
    // Taxi buses get the fixed companion tint, and every other kind uses the theme's
    // colorControlNormal.
    if (transportation is GQBusFactory.TaxiBus) {
      val tintColor = ColorStateList.valueOf(taxiHintColor)

      ImageViewCompat.setImageTintList(this, tintColor)
    } else {
      val color = ColorStateList.valueOf(
        MaterialColors.getColor(this, android.R.attr.colorControlNormal)
      )

      ImageViewCompat.setImageTintList(this, color)
    }
  }

  inner class Holder : KotlinEpoxyHolder() {
    val time: TextView by bind(R.id.item_timetable_text)
    val bus: BusIcon by bind(R.id.item_timetable_bus)
  }

  companion object {
    const val DATE_FORMAT = "HH:mm"

    /**
     * Parsed once when the companion is initialized and shared by all rows.
     */
    val taxiHintColor = Color.parseColor("#FBB321")
  }
}
