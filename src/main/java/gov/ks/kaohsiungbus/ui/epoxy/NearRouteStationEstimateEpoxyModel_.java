/*
 * Extends NearRouteStationEstimateEpoxyModel with the chained setters, lifecycle hooks and value
 * semantics Epoxy needs for a row that shows a route station and its estimate, inflated from
 * item_near_route_station_estimate. A controller sets routeStation, estimate and click and then
 * adds the model with addTo. Epoxy then creates a Holder through createNewHolder and binds it, and
 * handlePreBind and handlePostBind check that the model has not changed since it was added.
 * routeStation is written straight to the base-class field, while estimate and click go through
 * the base class's setEstimate and setClick. equals and hashCode compare routeStation and estimate
 * by value, but compare listeners and click only by whether they are set.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class NearRouteStationEstimateEpoxyModel_ extends NearRouteStationEstimateEpoxyModel implements GeneratedModel<NearRouteStationEstimateEpoxyModel.Holder>, NearRouteStationEstimateEpoxyModelBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback is made.
   */
  private OnModelBoundListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is registered with the controller before Epoxy records
    // it for the change checks made at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final NearRouteStationEstimateEpoxyModel.Holder holder, final int position) {
    // Compares the current hashCode with the one recorded at addTo. A setter called in between,
    // such as estimate(...) with a value that is not equal, changes that hash and fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NearRouteStationEstimateEpoxyModel.Holder holder, int position) {
    // The bound listener runs before the check below, so any change it makes to the model is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ onBind(OnModelBoundListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NearRouteStationEstimateEpoxyModel.Holder holder) {
    // The base class unbinds the holder before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ onUnbind(OnModelUnboundListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NearRouteStationEstimateEpoxyModel.Holder holder) {
    // The listener is told before the base class handles the new state, the reverse of the order
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NearRouteStationEstimateEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NearRouteStationEstimateEpoxyModel_, NearRouteStationEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ routeStation(BusRouteStation routeStation) {
    // onMutation comes before each property write so that Epoxy can report a change to a model
    // that is already in a controller.
    onMutation();
    // routeStation is a base-class field and is assigned directly, unlike estimate and click,
    // which go through the base class's setters.
    this.routeStation = routeStation;
    return this;
  }

  /**
   * The no-argument getters read back what the chained setters stored.
   */
  public BusRouteStation routeStation() {
    return routeStation;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ estimate(Estimate estimate) {
    onMutation();
    super.setEstimate(estimate);
    return this;
  }

  public Estimate estimate() {
    return super.getEstimate();
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ click(Function1<? super BusRouteStation, Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function1<? super BusRouteStation, Unit> click() {
    return super.getClick();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only forward to the base class and
   * return this, so chains keep the concrete type.
   */
  @Override
  public NearRouteStationEstimateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NearRouteStationEstimateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new, empty Holder is created for each view; Epoxy hands it the inflated view before
    // binding.
    return new NearRouteStationEstimateEpoxyModel.Holder();
  }

  @Override
  public NearRouteStationEstimateEpoxyModel_ reset() {
    // Clears the listeners, routeStation, estimate and click, and then super.reset clears the base
    // model's state, so the instance can be reused as if it were new.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.routeStation = null;
    super.setEstimate(null);
    super.setClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NearRouteStationEstimateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NearRouteStationEstimateEpoxyModel_ that = (NearRouteStationEstimateEpoxyModel_) o;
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
    // routeStation and estimate use their own equals. A new estimate that is equal in value leaves
    // the row unchanged for the diff, while a different one marks it as changed.
    if (routeStation != null ? !routeStation.equals(that.routeStation) : that.routeStation != null) {
      return false;
    }
    if (getEstimate() != null ? !getEstimate().equals(that.getEstimate()) : that.getEstimate() != null) {
      return false;
    }
    // click is compared only by whether it is set, so a new lambda built on every pass still
    // counts as equal as long as one is present.
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (routeStation != null ? routeStation.hashCode() : 0);
    result = 31 * result + (getEstimate() != null ? getEstimate().hashCode() : 0);
    // Mirrors equals: click adds 1 when set and 0 when not. With h as the hash so far, any set
    // click gives 31*h + 1, whichever lambda it is.
    result = 31 * result + (getClick() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // click and the listeners are left out; routeStation and estimate are printed through their
    // own toString.
    return "NearRouteStationEstimateEpoxyModel_{" +
        "routeStation=" + routeStation +
        ", estimate=" + getEstimate() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated for the row unless a different one is set with layout(int).
    return R.layout.item_near_route_station_estimate;
  }
}
