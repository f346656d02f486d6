/*
 * Epoxy model for one route row in the item_route layout. It binds the route's name and
 * description, and wires click and long-click callbacks that receive the bound route. The
 * annotation widget is shown only when an annotation is present and at least one of its flags is
 * not false. Epoxy generates the concrete subclass and its builder from the @EpoxyAttribute
 * fields, and Holder resolves the row's views.
 */
package gov.ks.kaohsiungbus.route.search.ui.epoxy

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import gov.ks.kaohsiungbus.route.search.R
import gov.ks.kaohsiungbus.route.search.view.widget.RouteAnnotation
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

@EpoxyModelClass(layout = R.layout.item_route)
abstract class RouteChildrenEpoxyModel : EpoxyModelWithHolder<RouteChildrenEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var route: BusRoute

    @EpoxyAttribute
    var annotation: RouteAnnotationQuery.RouteAnnotation? = null

    @EpoxyAttribute
    var click: ((BusRoute) -> Unit)? = null

    @EpoxyAttribute
    var longClick: ((BusRoute) -> Unit)? = null

    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setOnClickListener {
            click?.invoke(route)
        }
        // Returning true marks the long press as consumed, even when no longClick callback is set.
        holder.view.setOnLongClickListener {
            longClick?.invoke(route)
            true
        }
        holder.name.text = route.name
        holder.description.text = route.description
        // A null flag counts as set here, so the widget stays visible unless all four flags are
        // explicitly false.
        annotation?.let { an ->
            if (an.isBus != false || an.isBusOrder != false || an.isTaxi != false || an.isTaxiOrder != false) {
                holder.annotation.visibility = View.VISIBLE
                holder.annotation.setRouteAnnotation(an)
            } else {
                holder.annotation.visibility = View.GONE
            }
        } ?: kotlin.run {
            holder.annotation.visibility = View.GONE
        }
    }

    class Holder : KotlinEpoxyHolder() {
        val name by bind<TextView>(R.id.item_route_textView_name)
        val description by bind<TextView>(R.id.item_route_textView_description)
        val annotation by bind<RouteAnnotation>(R.id.item_route_annotation)
    }
}
