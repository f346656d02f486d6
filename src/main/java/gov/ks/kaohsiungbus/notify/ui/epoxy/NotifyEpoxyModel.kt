/*
 * Fills one item_notify row from a saved notification: the route name with its destination for the
 * stored direction, the station name, the selected weekdays and the time window. The Holder binds
 * views by id and lazily loads the weekday names and the comma separator from resources. bind
 * reads data, so data must be set before a row is bound, while route and station may be null and
 * their text is then left as it was.
 */
package gov.ks.kaohsiungbus.notify.ui.epoxy

import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = gov.ks.kaohsiungbus.notify.R.layout.item_notify)
abstract class NotifyEpoxyModel : EpoxyModelWithHolder<NotifyEpoxyModel.Holder>() {
    @EpoxyAttribute
    var editable: Boolean = true
    @EpoxyAttribute
    var click: ((Notify) -> Unit)? = null
    @EpoxyAttribute
    lateinit var data: Notify
    @EpoxyAttribute
    var delete: ((Notify) -> Unit)? = null
    @EpoxyAttribute
    var route: Route? = null
    @EpoxyAttribute
    var station: Station? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val res = holder.view.resources
        with(holder.view) {
            // A click anywhere on the row passes the bound record to click; when click is null the
            // listener is still set but does nothing.
            setOnClickListener { click?.invoke(data) }
        }
        holder.delete.setOnClickListener { delete?.invoke(data) }
        route?.run {
            holder.route.text = name
            holder.routeDest.text = res.getString(
                R.string.to_value,
                this.getDestination(Direction.valueOf(data._direction))
            )
        }
        station?.run {
            holder.station.text = this.name
        }
        holder.cycle.text = res.getString(
            R.string.notify_cycle
        ) + ": " +
                data.dayOfWeek.filter { it <= holder.weeks.size }.sorted().joinToString(holder.comma) {
                holder.weeks[it - 1]
            }
        holder.time.text =
            res.getString(R.string.notify_time) + ": " + data._startAt + " - " + data._endAt + " "
        // The delete icon is shown only while the list is editable.
        holder.delete.visibility = if (editable) View.VISIBLE else View.GONE
    }

    class Holder : KotlinEpoxyHolder() {
        val station by bind<TextView>(gov.ks.kaohsiungbus.notify.R.id.notify_textView_station)
        val route by bind<TextView>(gov.ks.kaohsiungbus.notify.R.id.notify_textView_route)
        val routeDest by bind<TextView>(gov.ks.kaohsiungbus.notify.R.id.notify_textView_route_destination)
        val cycle by bind<TextView>(gov.ks.kaohsiungbus.notify.R.id.notify_textView_cycle)
        val time by bind<TextView>(gov.ks.kaohsiungbus.notify.R.id.notify_textView_time)
        val delete by bind<ImageView>(gov.ks.kaohsiungbus.notify.R.id.notify_imageView_delete)
        /**
         * Loaded from resources on first access and then reused for each later bind of this
         * holder.
         */
        val weeks: Array<String> by lazy { view.context.resources.getStringArray(gov.ks.kaohsiungbus.notify.R.array.arr_week) }
        val comma: String by lazy { view.context.getString(R.string.comma) }
    }
}
