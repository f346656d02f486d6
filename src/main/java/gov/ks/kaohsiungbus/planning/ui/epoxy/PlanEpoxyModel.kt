/*
 * Renders one travel plan as a card: an optional tag chip, a lettered title, departure and arrival
 * times, duration, fare, a wrapping row of step chips and an expandable list of step details. Each
 * bind builds fresh summary and detail controllers from plan.steps and hands both the same click
 * callback, so tapping a bus step in either list reports a route id and a Direction. isExpanded
 * decides at bind time whether the detail list is built. The expand button builds or hides that
 * list and then flips the flag.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_planning)
abstract class PlanEpoxyModel: EpoxyModelWithHolder<PlanEpoxyModel.Holder>() {

    @EpoxyAttribute
    var click: ((Int, Direction) -> Unit)? = null

    @EpoxyAttribute
    lateinit var plan: TBKCPlan

    @EpoxyAttribute
    var index: Int = 0

    // The expand button flips it on the bound model, so it stays out of the model's hash, which
    // Epoxy checks for changes when the next plans are set.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var isExpanded: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)

        // A null tag hides the chip; otherwise the tag supplies both the label string and the tint
        // colour resource.
        plan.tag?.let {
            holder.tag.visibility = View.VISIBLE
            holder.tag.text = holder.tag.context.getString(it.strId)
            holder.tag.backgroundTintList = ContextCompat.getColorStateList(holder.tag.context, it.colorId)
        } ?: run {
            holder.tag.visibility = View.GONE
        }

        // Plans are labelled A, B, C... by their position
        holder.planTitle.text = holder.planTitle.context.getString(R.string.plan_value, 'A' + index)
        holder.description.text = holder.description.context.getString(
            R.string.value_startOff_value_arrive,
            plan.departureTime,
            plan.arrivalTime
        )
        holder.duration.text = holder.duration.context.getString(R.string.estimate_duration_value, plan.duration)
        // fare both picks the plural form and fills the placeholder, so a fare of 1 and a fare of
        // 30 may use different wording.
        holder.price.text = holder.price.context.resources.getQuantityString(R.plurals.value_dollar, plan.fare, plan.fare)

        // Wrapping lets a long chain of step chips flow onto extra lines inside the card.
        val manager = FlexboxLayoutManager(holder.summary.context)
        manager.flexWrap = FlexWrap.WRAP
        holder.summary.layoutManager = manager
        // A new controller and adapter are created on every bind, replacing whatever the recycled
        // holder held before.
        val controller = PlanSummaryEpoxyController(click)
        holder.summary.adapter = controller.adapter
        controller.setData(plan.steps)

        // Rebuilds the detail list when a rebound card was already expanded, so recycling does not
        // collapse it.
        if (isExpanded) {
            holder.detail.visibility = View.VISIBLE
            holder.detail.layoutManager = LinearLayoutManager(holder.detail.context, RecyclerView.VERTICAL, false)
            holder.detail.setHasFixedSize(true)
            val detailController = PlanDetailEpoxyController(holder.detail.context, plan, click)
            holder.detail.adapter = detailController.adapter
            detailController.setData(plan.steps)
        } else {
            holder.detail.visibility = View.GONE
        }

        // The branch reads the old value, so the list is built before the flag turns true and
        // hidden before it turns false.
        holder.expand.setOnClickListener {
            if (!isExpanded) {
                holder.detail.visibility = View.VISIBLE
                holder.detail.layoutManager = LinearLayoutManager(holder.detail.context, RecyclerView.VERTICAL, false)
                holder.detail.setHasFixedSize(true)
                val detailController = PlanDetailEpoxyController(holder.detail.context, plan, click)
                holder.detail.adapter = detailController.adapter
                detailController.setData(plan.steps)
            } else {
                holder.detail.visibility = View.GONE
            }
            isExpanded = !isExpanded
        }
    }

    /**
     * Lets Epoxy save and restore this item's view state, such as nested list scroll positions, by
     * model id across recycling.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class Holder: KotlinEpoxyHolder() {
        val planTitle by bind<TextView>(R.id.item_planning_textView_planTitle)
        val tag by bind<TextView>(R.id.item_planning_textView_tag)
        val duration by bind<TextView>(R.id.item_planning_textView_duration)
        val description by bind<TextView>(R.id.item_planning_textView_description)
        val price by bind<TextView>(R.id.item_planning_textView_price)
        val summary by bind<RecyclerView>(R.id.planning_item_summary_list)
        val detail by bind<RecyclerView>(R.id.planning_item_detail_list)
        val expand by bind<Button>(R.id.btn_expand)
    }
}
