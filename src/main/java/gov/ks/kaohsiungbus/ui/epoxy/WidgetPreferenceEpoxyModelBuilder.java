/*
 * Declares the chainable setters for one list item that shows a widget preference. Each setter
 * returns the builder, so calls can be joined in one expression. The setters cover the item's id,
 * its layout and its bind, unbind and visibility listeners. They also set its data: a toggle
 * callback, the station preference, the route and the station. WidgetPreferenceEpoxyModel_
 * implements every method.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fluent builder for {@link WidgetPreferenceEpoxyModel_}.
 */
public interface WidgetPreferenceEpoxyModelBuilder {

  WidgetPreferenceEpoxyModelBuilder id(CharSequence key);

  /**
   * The extra keys are joined with the first key to form a single id, so an item can be keyed by
   * several values at once.
   */
  WidgetPreferenceEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Mixes a text key with a numeric id, for items whose numeric ids could clash across different
   * kinds of rows.
   */
  WidgetPreferenceEpoxyModelBuilder id(CharSequence key, long id);

  WidgetPreferenceEpoxyModelBuilder id(long id);

  WidgetPreferenceEpoxyModelBuilder id(long id1, long id2);

  WidgetPreferenceEpoxyModelBuilder id(Number... ids);

  WidgetPreferenceEpoxyModelBuilder layout(int layoutRes);

  WidgetPreferenceEpoxyModelBuilder onBind(
      OnModelBoundListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener);

  WidgetPreferenceEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener);

  WidgetPreferenceEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener);

  WidgetPreferenceEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener);

  /**
   * Set a custom span size callback
   */
  WidgetPreferenceEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callback receives the preference and a Boolean and returns Kotlin's Unit, so a Java lambda
   * must end with return Unit.INSTANCE.
   */
  WidgetPreferenceEpoxyModelBuilder toggle(
      Function2<? super FavoriteStationWidgetPreference, ? super Boolean, Unit> toggle);

  WidgetPreferenceEpoxyModelBuilder stationWithPreference(FavoriteStationWidgetPreference stationWithPreference);

  WidgetPreferenceEpoxyModelBuilder route(BusRoute route);

  WidgetPreferenceEpoxyModelBuilder station(BusStation station);
}
