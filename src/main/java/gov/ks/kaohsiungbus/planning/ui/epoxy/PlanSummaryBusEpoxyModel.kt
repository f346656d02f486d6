/*
 * Summary chip for a bus step that shows the route name and, when tapped, passes the route id and
 * its Direction to the click callback shared with the plan card.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.remote.retrofit.Step
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_summary_bus)
abstract class PlanSummaryBusEpoxyModel: EpoxyModelWithHolder<PlanSummaryBusEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var step: Step

    /**
     * When null, a tap on the chip does nothing.
     */
    @EpoxyAttribute
    var click: ((Int, Direction) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Without route data the name is cleared and no listener is set. goback is
        // turned into a Direction by its name.
        step.transit?.route?.let { route ->
            holder.view.setOnClickListener { click?.invoke(route.id, Direction.valueOf(route.goback)) }
            holder.routeName.text = route.name
        } ?: run {
            // Holders are reused, so the listener and text left by an earlier bus step must be
            // cleared here.
            holder.view.setOnClickListener(null)
            holder.routeName.text = null
        }
    }

    class Holder: KotlinEpoxyHolder() {
        val routeName by bind<TextView>(R.id.item_planning_summary_route_name)
    }
}
