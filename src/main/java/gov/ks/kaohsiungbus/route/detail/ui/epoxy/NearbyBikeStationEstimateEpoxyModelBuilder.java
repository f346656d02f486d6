package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BikeStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A generated interface to assist with building {@link NearbyBikeStationEstimateEpoxyModel_}
 */
public interface NearbyBikeStationEstimateEpoxyModelBuilder {
  /**
   * Listens for when the view this model is bound to
   */
  NearbyBikeStationEstimateEpoxyModelBuilder onBind(
      OnModelBoundListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelBoundListener);

  /**
   * Listens for when the view this model is bound to is recycled
   */
  NearbyBikeStationEstimateEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelUnboundListener);

  /**
   * Listens for when the visibility of the view this model was bound to changes.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Listens for changes in the visibility state of the view this model was bound to.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * Overrides the default item_nearby_bike_station_estimate layout that getDefaultLayout supplies.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder layout(int layoutRes);

  NearbyBikeStationEstimateEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Only whether a click is set takes part in model equality. Replacing one non-null lambda with
   * another is not seen as a change.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder click(
      Function1<? super BikeStation, Unit> click);

  /**
   * The station is compared with equals when models are diffed, so BikeStation.equals decides
   * whether the row rebinds.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder station(BikeStation station);

  /**
   * The estimate is diffed the same way as the station, through its own equals.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder estimate(
      BikeStation.BikeStationEstimate estimate);

  /**
   * Ids must be stable across builds and unique within one controller, because Epoxy matches old
   * and new models by id.
   */
  NearbyBikeStationEstimateEpoxyModelBuilder id(long id);

  NearbyBikeStationEstimateEpoxyModelBuilder id(long id1, long id2);

  NearbyBikeStationEstimateEpoxyModelBuilder id(CharSequence key);

  NearbyBikeStationEstimateEpoxyModelBuilder id(CharSequence key, long id);

  NearbyBikeStationEstimateEpoxyModelBuilder id(Number... objects);

  /**
   * Add multiple values to the id using toString().
   */
  NearbyBikeStationEstimateEpoxyModelBuilder id(CharSequence key1,
      CharSequence... otherKeys);
}
