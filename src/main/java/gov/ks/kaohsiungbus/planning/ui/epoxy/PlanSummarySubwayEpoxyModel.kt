/*
 * Summary chip for a subway step with a single icon view; it takes no attributes, so the
 * controller sets only its id and every subway step looks identical.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning_summary_subway)
abstract class PlanSummarySubwayEpoxyModel: EpoxyModelWithHolder<PlanSummarySubwayEpoxyModel.Holder>() {

    class Holder: KotlinEpoxyHolder() {
        val subway by bind<ImageView>(R.id.item_planning_summary_subway)
    }
}
