/*
 * Declares the chainable setters for building a RouteTimeTableEpoxyModel_ row: the timetable item
 * to show, the id overloads, layout, span-size override, and four bind and visibility listeners
 * typed to that model and its Holder. Every method returns the builder, so calls can be chained.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem;

/**
 * A builder interface to generate {@link RouteTimeTableEpoxyModel_} instances.
 */
public interface RouteTimeTableEpoxyModelBuilder {

  /**
   * The item is the only row data this builder sets; the other methods set identity, layout or
   * listeners.
   */
  RouteTimeTableEpoxyModelBuilder item(BusRouteTimetableItem item);

  /**
   * These overloads let a row be keyed by one or two numbers, by strings, or by a string plus a
   * number.
   */
  RouteTimeTableEpoxyModelBuilder id(long id);

  RouteTimeTableEpoxyModelBuilder id(long id1, long id2);

  RouteTimeTableEpoxyModelBuilder id(CharSequence key);

  RouteTimeTableEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  RouteTimeTableEpoxyModelBuilder id(CharSequence key, long id);

  RouteTimeTableEpoxyModelBuilder id(Number... ids);

  RouteTimeTableEpoxyModelBuilder layout(int layoutRes);

  RouteTimeTableEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  RouteTimeTableEpoxyModelBuilder onBind(OnModelBoundListener<RouteTimeTableEpoxyModel_, RouteTimeTableEpoxyModel.Holder> listener);

  RouteTimeTableEpoxyModelBuilder onUnbind(OnModelUnboundListener<RouteTimeTableEpoxyModel_, RouteTimeTableEpoxyModel.Holder> listener);

  RouteTimeTableEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RouteTimeTableEpoxyModel_, RouteTimeTableEpoxyModel.Holder> listener);

  RouteTimeTableEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RouteTimeTableEpoxyModel_, RouteTimeTableEpoxyModel.Holder> listener);
}
