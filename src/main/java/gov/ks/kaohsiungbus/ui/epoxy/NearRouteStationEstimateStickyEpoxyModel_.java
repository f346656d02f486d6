/*
 * Extends NearRouteStationEstimateStickyEpoxyModel with the chained setters, lifecycle hooks and
 * value semantics Epoxy needs for a row that shows a Station, inflated from
 * item_near_route_station_estimate_sticky. A controller sets station and click and then adds the
 * model with addTo. Epoxy then creates a Holder through createNewHolder and binds it, and
 * handlePreBind and handlePostBind check that the model's hash has not changed since it was added.
 * station is written straight to the base-class field, while click goes through setClick. equals
 * and hashCode compare station by value but compare click and the four listeners only by whether
 * they are set.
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

import com.norbeno.base.Station;
import gov.ks.kaohsiungbus.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class NearRouteStationEstimateStickyEpoxyModel_ extends NearRouteStationEstimateStickyEpoxyModel implements GeneratedModel<NearRouteStationEstimateStickyEpoxyModel.Holder>, NearRouteStationEstimateStickyEpoxyModelBuilder {
  /**
   * Called from handlePostBind once the holder is bound; null means no callback is made.
   */
  private OnModelBoundListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when Epoxy records it for
    // the checks made at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final NearRouteStationEstimateStickyEpoxyModel.Holder holder, final int position) {
    // Fails if the hashCode differs from the one recorded at addTo, for example because
    // station(...) was called with a value that is not equal after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NearRouteStationEstimateStickyEpoxyModel.Holder holder, int position) {
    // The listener runs before the check below, so a change it makes to the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ onBind(OnModelBoundListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener) {
    // onMutation comes before each write so that Epoxy can report a change to a model already in a
    // controller; every setter in this class follows that order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NearRouteStationEstimateStickyEpoxyModel.Holder holder) {
    // The base class unbinds first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ onUnbind(OnModelUnboundListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NearRouteStationEstimateStickyEpoxyModel.Holder holder) {
    // The listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NearRouteStationEstimateStickyEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NearRouteStationEstimateStickyEpoxyModel_, NearRouteStationEstimateStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ station(Station station) {
    onMutation();
    // station is a base-class field and is assigned directly, whereas click is stored through
    // setClick.
    this.station = station;
    return this;
  }

  public Station station() {
    return station;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ click(Function0<Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function0<Unit> click() {
    return super.getClick();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only forward to the base class and
   * return this, so chains keep the concrete type.
   */
  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NearRouteStationEstimateStickyEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new, empty Holder is created for each view; Epoxy hands it the inflated view before
    // binding.
    return new NearRouteStationEstimateStickyEpoxyModel.Holder();
  }

  @Override
  public NearRouteStationEstimateStickyEpoxyModel_ reset() {
    // Clears the listeners, station and click before super.reset clears the base model's state, so
    // the instance can be reused as if it were new.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.station = null;
    super.setClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NearRouteStationEstimateStickyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NearRouteStationEstimateStickyEpoxyModel_ that = (NearRouteStationEstimateStickyEpoxyModel_) o;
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
    // station is compared with its own equals, so a station equal in value leaves the row
    // unchanged for Epoxy's diff.
    if (station != null ? !station.equals(that.station) : that.station != null) {
      return false;
    }
    // click counts only by whether it is set, so a new lambda built on every pass does not by
    // itself mark the row as changed.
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
    // With h as the hash before these steps, a null station and a set click give 31*(31*h + 0) + 1
    // = 961*h + 1.
    result = 31 * result + (station != null ? station.hashCode() : 0);
    result = 31 * result + (getClick() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // click and the listeners are left out; station is printed through its own toString.
    return "NearRouteStationEstimateStickyEpoxyModel_{" +
        "station=" + station +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated for the row unless a different one is set with layout(int).
    return R.layout.item_near_route_station_estimate_sticky;
  }
}
