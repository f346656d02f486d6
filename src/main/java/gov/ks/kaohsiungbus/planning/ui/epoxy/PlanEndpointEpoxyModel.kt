/*
 * Binds the start or end row of a trip plan's detail list. The supplied time string is shown as
 * given, and the marker icon depends on whether the inherited nextStep is set.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_detail_endpoint)
abstract class PlanEndpointEpoxyModel : PlanStepModel<PlanEndpointEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var time: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Only a row with no following step swaps to the end icon; any other row shows the
        // layout's start icon.
        if (nextStep == null) {
            holder.connection.setImageResource(R.drawable.ic_plan_end_24)
        } else {
            holder.connection.setImageResource(R.drawable.ic_plan_start_24)
        }
        // The time arrives as a ready display string and is not formatted here.
        holder.time.text = time
    }

    class Holder : KotlinEpoxyHolder() {
        val connection by bind<ImageView>(R.id.item_planning_detail_connection)
        val time by bind<TextView>(R.id.item_planning_detail_time)
    }
}
