/*
 * Separator cell placed between neighbouring step chips; it has no attributes and no bind
 * override, so its TextView shows whatever the layout sets.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_summary_direction)
abstract class PlanSummaryDirectionEpoxyModel: EpoxyModelWithHolder<PlanSummaryDirectionEpoxyModel.Holder>() {

    class Holder: KotlinEpoxyHolder() {
        val direction by bind<TextView>(R.id.item_planning_summary_direction)
    }
}
