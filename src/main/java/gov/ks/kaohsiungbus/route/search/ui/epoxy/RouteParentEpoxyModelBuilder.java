/*
 * Declares a chainable builder for a route-parent list model: each setter returns the builder, so
 * one expression can set the click callback, route branch, annotation, id, layout, lifecycle
 * listeners and span size. The listener types are tied to RouteParentEpoxyModel_ and its Holder.
 */
package gov.ks.kaohsiungbus.route.search.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch;
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RouteParentEpoxyModelBuilder {

    /**
     * Takes a Kotlin no-argument callback that returns Unit, so a Kotlin lambda can be passed
     * directly.
     */
    RouteParentEpoxyModelBuilder click(Function0<Unit> click);

    RouteParentEpoxyModelBuilder routeBranch(BusRouteBranch routeBranch);

    RouteParentEpoxyModelBuilder annotation(RouteAnnotationQuery.RouteAnnotation annotation);

    /**
     * Epoxy uses the id to tell models apart when the list is rebuilt, so it should stay stable
     * and unique per row; the overloads below give other ways to build it.
     */
    RouteParentEpoxyModelBuilder id(long id);

    RouteParentEpoxyModelBuilder id(long id1, long id2);

    RouteParentEpoxyModelBuilder id(CharSequence key);

    RouteParentEpoxyModelBuilder id(CharSequence key, long id);

    RouteParentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RouteParentEpoxyModelBuilder id(Number... ids);

    RouteParentEpoxyModelBuilder layout(int layoutRes);

    RouteParentEpoxyModelBuilder onBind(
            OnModelBoundListener<RouteParentEpoxyModel_, RouteParentEpoxyModel.Holder> listener);

    RouteParentEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<RouteParentEpoxyModel_, RouteParentEpoxyModel.Holder> listener);

    RouteParentEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<RouteParentEpoxyModel_, RouteParentEpoxyModel.Holder> listener);

    RouteParentEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<RouteParentEpoxyModel_, RouteParentEpoxyModel.Holder> listener);

    /**
     * Lets the model choose its own span count when shown in a grid layout.
     */
    RouteParentEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
