/*
 * Declares the chained setters that a controller uses to configure a
 * NearRouteStationEstimateEpoxyModel_ row: identity, layout, span size, four lifecycle listeners,
 * and the row's route station, estimate and click callback. Every method returns the builder so
 * calls can be chained. The listener types name the concrete model class and its Holder, so a
 * callback receives those exact types.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface NearRouteStationEstimateEpoxyModelBuilder {
  /**
   * The id overloads give the row an identity built from strings, numbers or both, which Epoxy
   * uses to match the row across updates.
   */
  NearRouteStationEstimateEpoxyModelBuilder id(CharSequence key);

  NearRouteStationEstimateEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  NearRouteStationEstimateEpoxyModelBuilder id(CharSequence key, long id);

  NearRouteStationEstimateEpoxyModelBuilder id(long id);

  NearRouteStationEstimateEpoxyModelBuilder id(long id1, long id2);

  NearRouteStationEstimateEpoxyModelBuilder id(Number... ids);

  NearRouteStationEstimateEpoxyModelBuilder layout(int layoutRes);

  NearRouteStationEstimateEpoxyModelBuilder onBind(OnModelBoundListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener);

  NearRouteStationEstimateEpoxyModelBuilder onUnbind(OnModelUnboundListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener);

  NearRouteStationEstimateEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener);

  NearRouteStationEstimateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener);

  NearRouteStationEstimateEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NearRouteStationEstimateEpoxyModelBuilder routeStation(BusRouteStation routeStation);

  NearRouteStationEstimateEpoxyModelBuilder estimate(Estimate estimate);

  /**
   * click takes a Kotlin function that receives a BusRouteStation and returns Unit, so a Kotlin
   * lambda can be passed directly.
   */
  NearRouteStationEstimateEpoxyModelBuilder click(Function1<? super BusRouteStation, Unit> click);
}
