/*
 * Declares the chained setters that a controller uses to configure a
 * NearRouteStationEstimateStickyEpoxyModel_ row: id overloads, layout, span size, four lifecycle
 * listeners typed on that concrete model and its Holder, a station and a click callback. Each
 * method returns the builder so calls can be chained.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.norbeno.base.Station;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface NearRouteStationEstimateStickyEpoxyModelBuilder {
  /**
   * The id overloads build the row's identity from strings, numbers or both; Epoxy uses that
   * identity to match the row across updates.
   */
  NearRouteStationEstimateStickyEpoxyModelBuilder id(CharSequence key);

  NearRouteStationEstimateStickyEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  NearRouteStationEstimateStickyEpoxyModelBuilder id(CharSequence key, long id);

  NearRouteStationEstimateStickyEpoxyModelBuilder id(long id);

  NearRouteStationEstimateStickyEpoxyModelBuilder id(long id1, long id2);

  NearRouteStationEstimateStickyEpoxyModelBuilder id(Number... ids);

  NearRouteStationEstimateStickyEpoxyModelBuilder layout(int layoutRes);

  NearRouteStationEstimateStickyEpoxyModelBuilder onBind(OnModelBoundListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener);

  NearRouteStationEstimateStickyEpoxyModelBuilder onUnbind(OnModelUnboundListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener);

  NearRouteStationEstimateStickyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener);

  NearRouteStationEstimateStickyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener);

  NearRouteStationEstimateStickyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NearRouteStationEstimateStickyEpoxyModelBuilder station(Station station);

  /**
   * Unlike the builder for the non-sticky row, click here takes a Kotlin function with no
   * argument. The callback receives nothing from the model, so it must capture whatever it needs
   * itself.
   */
  NearRouteStationEstimateStickyEpoxyModelBuilder click(Function0<Unit> click);
}
