/*
 * Binds one route branch as a group row in an Epoxy list. The model's attributes carry the branch,
 * an optional click callback and an optional annotation, and bind copies them into the views that
 * Holder looks up from item_route_group. The description label is set once per holder view, while
 * the name, click and annotation are refreshed on every bind.
 */
package gov.ks.kaohsiungbus.route.search.ui.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.route.search.R
import gov.ks.kaohsiungbus.route.search.view.widget.RouteAnnotation
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_route_group)
abstract class RouteParentEpoxyModel : EpoxyModelWithHolder<RouteParentEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var routeBranch: BusRouteBranch

    @EpoxyAttribute
    var click: (() -> Unit)? = null

    @EpoxyAttribute
    var annotation: RouteAnnotationQuery.RouteAnnotation? = null

    /**
     * Returning true asks Epoxy to save and restore this row's view state when the row is
     * recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }


    override fun bind(holder: Holder) {
        super.bind(holder)

        // The listener reads click at tap time, so a null callback makes the row's tap do nothing.
        holder.view.setOnClickListener {
            click?.invoke()
        }
        holder.name.text = routeBranch.branchName

        if (annotation != null) {
            holder.annotation.visibility = View.VISIBLE
            holder.annotation.setRouteAnnotation(annotation!!)
        } else {
            holder.annotation.visibility = View.GONE
        }

    }


    class Holder : KotlinEpoxyHolder() {


        val name: TextView by bind(R.id.item_route_group_textView_name)
        val description: TextView by bind(R.id.item_route_group_textView_description)
        val annotation: RouteAnnotation by bind(R.id.item_route_group_annotation)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Every group row shows the same text, and a failure to load it leaves the label
            // empty.
            description.text = try {

                itemView.context.getString(R.string.line_group)

            } catch (e: Exception) {

                ""

            }
        }

    }

}
