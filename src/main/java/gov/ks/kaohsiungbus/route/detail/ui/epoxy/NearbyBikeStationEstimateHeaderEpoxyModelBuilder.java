package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A generated interface to assist with building {@link NearbyBikeStationEstimateHeaderEpoxyModel_}
 */
public interface NearbyBikeStationEstimateHeaderEpoxyModelBuilder {
  /**
   * Listens for when the view this model is bound to
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelBoundListener);

  /**
   * Listens for when the view this model is bound to is recycled
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelUnboundListener);

  /**
   * Listens for when the visibility of the view this model was bound to changes.
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelVisibilityChangedListener);

  /**
   * Listens for changes in the visibility state of the view this model was bound to.
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener);

  /**
   * The header builder has no data setters. Only layout, span size, id and the listeners can be
   * configured.
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * A span size callback lets the header span a different number of columns than station rows in a
   * grid.
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The header's id must differ from every station row id in the same controller, or Epoxy cannot
   * tell the models apart.
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder id(long id);

  NearbyBikeStationEstimateHeaderEpoxyModelBuilder id(long id1, long id2);

  NearbyBikeStationEstimateHeaderEpoxyModelBuilder id(CharSequence key);

  NearbyBikeStationEstimateHeaderEpoxyModelBuilder id(CharSequence key, long id);

  NearbyBikeStationEstimateHeaderEpoxyModelBuilder id(Number... objects);

  /**
   * Add multiple values to the id using toString().
   */
  NearbyBikeStationEstimateHeaderEpoxyModelBuilder id(CharSequence key1,
      CharSequence... otherKeys);
}
