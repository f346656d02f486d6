/*
 * Wraps the nearby-bike-station header model in the Epoxy plumbing it needs. It holds four
 * optional lifecycle listeners and provides chainable id, layout and span setters that return this
 * concrete type, a new Holder for each view, and equals and hashCode for diffing. Every listener
 * setter calls onMutation before writing, so changing the model after it has been added to a
 * controller is caught. addTo records the model's state, and handlePreBind and handlePostBind
 * check the current hashCode against it. The bound and unbound listeners run after the superclass
 * hooks, and the visibility listeners run before them.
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

import gov.ks.kaohsiungbus.route.detail.R;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class NearbyBikeStationEstimateHeaderEpoxyModel_ extends NearbyBikeStationEstimateHeaderEpoxyModel implements GeneratedModel<NearbyBikeStationEstimateHeaderEpoxyModel.Holder>, NearbyBikeStationEstimateHeaderEpoxyModelBuilder {
  /**
   * Called from handlePostBind when set, and null means none. Only whether it is set, not which
   * instance it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called at the end of unbind, once super.unbind has returned, and skipped when null.
   */
  private OnModelUnboundListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility-state change before the superclass handler sees it.
   */
  private OnModelVisibilityStateChangedListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the superclass handler gets them.
   */
  private OnModelVisibilityChangedListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then keeps the controller and a
    // hashCode snapshot, which the two validate calls in the bind hooks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final NearbyBikeStationEstimateHeaderEpoxyModel.Holder object, final int position) {
    // Throws if hashCode no longer matches the snapshot taken in addTo, meaning a setter ran after
    // the model was added. The position is passed along to the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NearbyBikeStationEstimateHeaderEpoxyModel.Holder object, int position) {
    // The listener runs after the model's own bind, so it sees a bound holder. The check that
    // follows also catches a listener that mutates the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ onBind(
      OnModelBoundListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> listener) {
    // onMutation runs before the field is written. If the model is already added, it throws
    // instead of letting the hash drift away from the recorded snapshot.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NearbyBikeStationEstimateHeaderEpoxyModel.Holder object) {
    // The superclass clears its view state first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ onUnbind(
      OnModelUnboundListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NearbyBikeStationEstimateHeaderEpoxyModel.Holder object) {
    // The listener is notified before the superclass, which is the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NearbyBikeStationEstimateHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NearbyBikeStationEstimateHeaderEpoxyModel_, NearbyBikeStationEstimateHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ id(long id) {
    // Each id overload passes the work to EpoxyModel and only narrows the return type, so a chain
    // can carry on into this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NearbyBikeStationEstimateHeaderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected NearbyBikeStationEstimateHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new Holder for each view Epoxy creates, so holders never share state.
    return new NearbyBikeStationEstimateHeaderEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check rejects a plain base-class instance, so one never equals this subclass.
    if (!(o instanceof NearbyBikeStationEstimateHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NearbyBikeStationEstimateHeaderEpoxyModel_ that = (NearbyBikeStationEstimateHeaderEpoxyModel_) o;
    // Listeners are compared only by presence. Two models that differ just in which listener
    // instance they hold are still equal, and Epoxy's diff skips rebinding them.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not. With base hash h and only the bound listener set,
    // the result is h·31⁴ + 31³ = h·923521 + 29791, with int overflow wrapping silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.item_nearby_bike_station_estimate_header;
  }
}
