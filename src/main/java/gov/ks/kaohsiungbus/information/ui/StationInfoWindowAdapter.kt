/*
 * Renders a custom map marker info window for bike and metro stations. getInfoWindow picks a bind
 * method by the marker's tag type, and that method fills one inflated view through the inner view
 * holder. Every marker shares that single view, so each bind clears the content container before
 * it adds rows. Returning null from getInfoContents, and from getInfoWindow for other tags, lets
 * GoogleMap fall back to its default window.
 */
package gov.ks.kaohsiungbus.information.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import gov.ks.kaohsiungbus.model.R
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation

class StationInfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {

  /**
   * Inflated once with no parent and returned by both bind methods, so every marker reuses this
   * one view.
   */
  private var view = LayoutInflater.from(context).inflate(R.layout.item_station_info, null)
  /**
   * Lazy, so the child views are looked up only on the first info window request.
   */
  private val viewHolder by lazy { InfoWindowViewHolder(view) }

  /**
   * A BikeStation tag gives name, address and rent and parking rows. A MetroStation tag gives the
   * name plus one row per estimate. Any other tag returns null.
   */
  override fun getInfoWindow(marker: Marker): View? = when (marker.tag) {
    is BikeStation -> viewHolder.bindIBikeStation(marker.tag as BikeStation)
    is MetroStation -> viewHolder.bindMRTStation(marker.tag as MetroStation)
    else -> null
  }
  override fun getInfoContents(marker: Marker): View? = null

  inner class InfoWindowViewHolder(containerView: View) {
    val title = containerView.findViewById<TextView>(R.id.station_info_title)
    val subTitle = containerView.findViewById<TextView>(R.id.station_info_subtitle)
    val content = containerView.findViewById<LinearLayout>(R.id.station_info_content)

    fun bindIBikeStation(station: BikeStation): View {
      title.text = station.name
      // Visibility has to be restored here because bindMRTStation hides the subtitle on the same
      // shared view.
      subTitle.visibility = View.VISIBLE
      subTitle.text = station.address
      // Drops the rows from the previous marker; without this, rows from earlier windows would
      // pile up.
      content.removeAllViews()

      val estimate = station.estimate
      // With no estimate, the window shows only the name and the address.
      if (estimate != null) {
        with(TextView(content.context)) {
          TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Medium)
          // For example, availableBikes 5 is passed as "5" into the rent_value format string.
          text = context.getString(gov.ks.kaohsiungbus.ui.information.R.string.rent_value, estimate.availableBikes.toString())
          content.addView(this)
        }
        with(TextView(content.context)) {
          TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Medium)
          text = context.getString(gov.ks.kaohsiungbus.ui.information.R.string.parking_space_value, estimate.availableSpaces.toString())
          content.addView(this)
        }
      }

      return view
    }

    fun bindMRTStation(station: MetroStation): View {
      title.text = station.name
      // Metro stations have no address line, so the subtitle is hidden.
      subTitle.visibility = View.GONE
      // The same container as content, looked up again by its id.
      val layout = view.findViewById<LinearLayout>(R.id.station_info_content)
      layout.removeAllViews()

      val estimate = station.estimate
      if (estimate != null) {
        // One row per estimate entry; an empty list adds no rows.
        estimate.forEach {
          with(TextView(layout.context)) {
            TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Medium)
            // For example, estimateTime 3 becomes "3" and fills the format alongside the
            // destination.
            text = context.getString(gov.ks.kaohsiungbus.ui.information.R.string.to_value_minute, it.destination, it.estimateTime.toString())
            layout.addView(this)
          }
        }
      }
      return view
    }
  }
}
