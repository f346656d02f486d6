/*
 * Declares the chainable setters for building a route-estimate row. Each one returns the builder,
 * so a caller can set the callbacks, station data and flags in a single expression.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.domain.EstateTransportation;
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import gov.ks.kaohsiungbus.model.pojo.MetroStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface RouteEstimateEpoxyModelBuilder {
  /**
   * The listener types name the concrete model RouteEstimateEpoxyModel_ and its Holder, so
   * callbacks receive that type without a cast.
   */
  RouteEstimateEpoxyModelBuilder onBind(OnModelBoundListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener);

  RouteEstimateEpoxyModelBuilder onUnbind(OnModelUnboundListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener);

  RouteEstimateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener);

  RouteEstimateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener);

  RouteEstimateEpoxyModelBuilder click(Function1<? super BusRouteStation, Unit> click);

  /**
   * Unlike click, this callback takes two arguments: the BusRouteStation and the
   * EstateTransportation.
   */
  RouteEstimateEpoxyModelBuilder busClick(Function2<? super BusRouteStation, ? super EstateTransportation, Unit> busClick);

  RouteEstimateEpoxyModelBuilder bikeStationClick(Function1<? super BusRouteStation, Unit> bikeStationClick);

  /**
   * This is the only click callback that receives a MetroStation instead of a BusRouteStation.
   */
  RouteEstimateEpoxyModelBuilder metroStationClick(Function1<? super MetroStation, Unit> metroStationClick);

  RouteEstimateEpoxyModelBuilder station(BusRouteStation station);

  RouteEstimateEpoxyModelBuilder estimate(Estimate estimate);

  /**
   * eta and status take nested Estimate types, which are separate from the whole Estimate passed
   * to estimate.
   */
  RouteEstimateEpoxyModelBuilder eta(Estimate.ETA eta);

  RouteEstimateEpoxyModelBuilder status(Estimate.EstimateStatus status);

  RouteEstimateEpoxyModelBuilder bus(EstateTransportation bus);

  /**
   * The two boolean flags below are plain values with no callback attached.
   */
  RouteEstimateEpoxyModelBuilder canOrder(boolean canOrder);

  RouteEstimateEpoxyModelBuilder showCapacityStatus(boolean showCapacityStatus);
}
