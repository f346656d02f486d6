package gov.ks.kaohsiungbus.route.search.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link RouteChildrenEpoxyModel_}.
 *
 * <p>Models built this way must still be added to an {@link com.airbnb.epoxy.EpoxyController EpoxyController},
 * for example with {@code addTo()}.
 */
public interface RouteChildrenEpoxyModelBuilder {

  /**
   * Add an optional {@link com.airbnb.epoxy.OnModelBoundListener} that will be called when the model is bound to a view.
   */
  RouteChildrenEpoxyModelBuilder onBind(OnModelBoundListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener);

  /**
   * Add an optional {@link com.airbnb.epoxy.OnModelUnboundListener} that will be called when the model is unbound from a view.
   */
  RouteChildrenEpoxyModelBuilder onUnbind(OnModelUnboundListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener);

  /**
   * Add an optional {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} that will be called when this model's visibility state changes.
   */
  RouteChildrenEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener);

  /**
   * Add an optional {@link OnModelVisibilityChangedListener} that will be called when this model's visibility changes.
   */
  RouteChildrenEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener);

  /**
   * Called with the BusRoute when the row is tapped. Equality only looks at whether it is set, so
   * replacing one non-null lambda with another does not count as a model change.
   */
  RouteChildrenEpoxyModelBuilder click(Function1<? super BusRoute, Unit> click);

  /**
   * Same rule as click: a long-press callback counts in equality only as set or unset.
   */
  RouteChildrenEpoxyModelBuilder longClick(Function1<? super BusRoute, Unit> longClick);

  /**
   * The route shown in this row. It is compared with equals, so a different route makes the model
   * unequal and the row is rebound.
   */
  RouteChildrenEpoxyModelBuilder route(BusRoute route);

  /**
   * An optional annotation for the route, compared with equals like the route. Null matches only
   * null.
   */
  RouteChildrenEpoxyModelBuilder annotation(RouteAnnotationQuery.RouteAnnotation annotation);

  /**
   * Add an optional {@link com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback} that will be used to get the span size for this model when in a grid layout.
   */
  RouteChildrenEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * A model needs an id that is stable among its controller's models. These overloads build one
   * from numbers or strings.
   */
  RouteChildrenEpoxyModelBuilder id(long id);

  RouteChildrenEpoxyModelBuilder id(long id1, long id2);

  RouteChildrenEpoxyModelBuilder id(CharSequence key);

  RouteChildrenEpoxyModelBuilder id(CharSequence key, long id2);

  RouteChildrenEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RouteChildrenEpoxyModelBuilder id(Number... keys);

  /**
   * Replaces the default item_route layout for this model.
   */
  RouteChildrenEpoxyModelBuilder layout(int layoutRes);
}
