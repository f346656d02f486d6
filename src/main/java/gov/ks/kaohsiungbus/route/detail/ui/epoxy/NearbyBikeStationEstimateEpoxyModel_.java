/*
 * Builds a list item model that shows a bike station with its estimate and click callback, with
 * chained setters that each return this model. The data and listener setters call onMutation()
 * before changing state, and the bind hooks check that nothing changed after the model was added.
 * The four listeners are kept in fields and called at bind, unbind and visibility events. equals
 * and hashCode compare station and estimate by value but compare the listeners and click only by
 * whether they are set.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BikeStation;
import gov.ks.kaohsiungbus.route.detail.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NearbyBikeStationEstimateEpoxyModel_ extends NearbyBikeStationEstimateEpoxyModel implements GeneratedModel<NearbyBikeStationEstimateEpoxyModel.Holder>, NearbyBikeStationEstimateEpoxyModelBuilder {
  /**
   * Null means no listener; like the other three listener fields, only whether it is set counts
   * toward equals and hashCode.
   */
  private OnModelBoundListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo must run first; then the model's state at add time is recorded so the later
    // validate calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, NearbyBikeStationEstimateEpoxyModel.Holder object, final int position) {
    // Fails with this message if a setter changed the model after it was added, for example
    // station(...) called on a model already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NearbyBikeStationEstimateEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null)     {
      // The listener runs before the second check, so a listener that mutates the model is caught
      // by it.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ onBind(
      OnModelBoundListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelBoundListener) {
    // onMutation() runs before the assignment, so on a model that may no longer change it fails
    // before any state is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(NearbyBikeStationEstimateEpoxyModel.Holder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null)     {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ onUnbind(
      OnModelUnboundListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NearbyBikeStationEstimateEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)     {
      // The listener is notified before the base class handles the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, NearbyBikeStationEstimateEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)     {
      // As with the state callback, the listener sees the event before the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NearbyBikeStationEstimateEpoxyModel_, NearbyBikeStationEstimateEpoxyModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ click(
      Function1<? super BikeStation, Unit> click) {
    onMutation();
    // click is stored through the base class setter, which is why equals and hashCode read it back
    // with getClick().
    super.setClick(click);
    return this;
  }

  /**
   * Getter overload with no argument, matching the click(...) setter.
   */
  public Function1<? super BikeStation, Unit> click() {
    return super.getClick();
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ station(BikeStation station) {
    onMutation();
    // Unlike click and estimate, station is written directly to the inherited field.
    this.station = station;
    return this;
  }

  public BikeStation station() {
    return station;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ estimate(BikeStation.BikeStationEstimate estimate) {
    onMutation();
    super.setEstimate(estimate);
    return this;
  }

  public BikeStation.BikeStationEstimate estimate() {
    return super.getEstimate();
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only call the base method and
    // narrow the return type so chaining keeps this class; any mutation check is left to the base
    // method.
    super.id(id);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ id(CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NearbyBikeStationEstimateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder every time; its views are filled when the item is bound.
    return new NearbyBikeStationEstimateEpoxyModel.Holder();
  }

  @Override
  public NearbyBikeStationEstimateEpoxyModel_ reset() {
    // Clears every listener and all three data values before the base reset, so a reset model
    // equals a freshly made one with the same base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    this.station = null;
    super.setEstimate(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NearbyBikeStationEstimateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NearbyBikeStationEstimateEpoxyModel_ that = (NearbyBikeStationEstimateEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listener objects still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // click is also compared by presence only, so a new callback object alone does not make two
    // models differ.
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    // Null-safe value comparison: two null stations match, one null and one set do not.
    if (station != null ? !station.equals(that.station) : that.station != null) {
      return false;
    }
    if (getEstimate() != null ? !getEstimate().equals(that.getEstimate()) : that.getEstimate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, adding 1 or 0 for each listener and click. Example: base value s, no
    // listeners, click set, null station and estimate gives 31^5·s+1, then 31^6·s+31, then
    // 31^7·s+961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (station != null ? station.hashCode() : 0);
    result = 31 * result + (getEstimate() != null ? getEstimate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only station and estimate, then appends the base class text; listeners and click are
    // left out.
    return "NearbyBikeStationEstimateEpoxyModel_{"
        + "station=" + station
        + ", estimate=" + getEstimate()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_nearby_bike_station_estimate;
  }
}
