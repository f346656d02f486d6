/*
 * Builds the list item for a widget preference on top of WidgetPreferenceEpoxyModel and adds four
 * optional listeners. Each data setter first calls onMutation and then stores its value, mostly
 * through the base class's setters. During a bind, handlePreBind checks the model against the
 * state recorded by addTo. handlePostBind then runs the bound listener and checks again. equals
 * and hashCode compare the listeners and the toggle only by whether they are set, but compare the
 * preference, route and station by value. As a result, two models that differ only in their
 * callback instances count as the same.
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
import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStationWidgetPreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated model for {@link WidgetPreferenceEpoxyModel} with fluent setters and listener support.
 */
public class WidgetPreferenceEpoxyModel_ extends WidgetPreferenceEpoxyModel implements GeneratedModel<WidgetPreferenceEpoxyModel.Holder>, WidgetPreferenceEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called and is set back to null by reset.
   */
  private OnModelBoundListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, and then the debug check records the model's state for
    // the later pre-bind and post-bind comparisons.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final WidgetPreferenceEpoxyModel.Holder holder, final int position) {
    // Fails with this message if any setter changed the model after addTo, because the change
    // would bypass the controller's diffing.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final WidgetPreferenceEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model during the
      // bind is caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WidgetPreferenceEpoxyModel_ onBind(
      OnModelBoundListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener) {
    // The mutation check runs before the field is written, so an illegal change is rejected before
    // the model is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public  void unbind(WidgetPreferenceEpoxyModel.Holder holder) {
    // The base unbind runs first, so its clean-up is done before the listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  @Override
  public WidgetPreferenceEpoxyModel_ onUnbind(
      OnModelUnboundListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final WidgetPreferenceEpoxyModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the base class, which is the opposite order from unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public WidgetPreferenceEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final WidgetPreferenceEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public WidgetPreferenceEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WidgetPreferenceEpoxyModel_, WidgetPreferenceEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ toggle(
      Function2<? super FavoriteStationWidgetPreference, ? super Boolean, Unit> toggle) {
    onMutation();
    // The toggle is kept in the base class through its setter, not in a field of this class.
    super.setToggle(toggle);
    return this;
  }

  public Function2<? super FavoriteStationWidgetPreference, ? super Boolean, Unit> toggle() {
    return super.getToggle();
  }

  @Override
  public WidgetPreferenceEpoxyModel_ stationWithPreference(
      FavoriteStationWidgetPreference stationWithPreference) {
    onMutation();
    // Unlike route and station, this value is written straight to the inherited field rather than
    // through a setter.
    this.stationWithPreference = stationWithPreference;
    return this;
  }

  public FavoriteStationWidgetPreference stationWithPreference() {
    return stationWithPreference;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ route(BusRoute route) {
    onMutation();
    super.setRoute(route);
    return this;
  }

  public BusRoute route() {
    return super.getRoute();
  }

  @Override
  public WidgetPreferenceEpoxyModel_ station(BusStation station) {
    onMutation();
    super.setStation(station);
    return this;
  }

  public BusStation station() {
    return super.getStation();
  }

  @Override
  public WidgetPreferenceEpoxyModel_ id(long id) {
    // The id and layout overloads only narrow the return type so that chaining keeps this class;
    // they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WidgetPreferenceEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected WidgetPreferenceEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; the holder starts empty.
    return new WidgetPreferenceEpoxyModel.Holder();
  }

  @Override
  public WidgetPreferenceEpoxyModel_ reset() {
    // All four listeners and all data are cleared before the base reset runs, so a reused model
    // keeps nothing from its earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setToggle(null);
    this.stationWithPreference = null;
    super.setRoute(null);
    super.setStation(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WidgetPreferenceEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WidgetPreferenceEpoxyModel_ that = (WidgetPreferenceEpoxyModel_) o;
    // Listeners are compared by presence only. A model with listener x equals one with listener y,
    // but a model with a listener does not equal one without.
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
    // The toggle is also compared only by presence, so a new lambda on each rebuild does not make
    // the model count as changed.
    if ((getToggle() == null) != (that.getToggle() == null)) {
      return false;
    }
    // This comparison is null-safe: two null preferences count as equal, while a null and a
    // non-null do not.
    if (stationWithPreference != null ? !stationWithPreference.equals(that.stationWithPreference) : that.stationWithPreference != null) {
      return false;
    }
    if (getRoute() != null ? !getRoute().equals(that.getRoute()) : that.getRoute() != null) {
      return false;
    }
    if (getStation() != null ? !getStation().equals(that.getStation()) : that.getStation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, where each listener adds just 1 or 0. With super hash h and only the bound
    // listener set, this step gives 31*h+1, and the next step gives 31*(31*h+1).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getToggle() == null ? 0 : 1);
    // The data fields use their own hashCode, and null contributes 0, so models that are equal
    // always produce the same hash.
    result = 31 * result + (stationWithPreference != null ? stationWithPreference.hashCode() : 0);
    result = 31 * result + (getRoute() != null ? getRoute().hashCode() : 0);
    result = 31 * result + (getStation() != null ? getStation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, and the listeners and the toggle are left out, followed by
    // the base class's own text.
    return "WidgetPreferenceEpoxyModel_{" +
        "stationWithPreference=" + stationWithPreference +
        ", route=" + getRoute() +
        ", station=" + getStation() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout() was never called on this model.
    return R.layout.item_widget_preference;
  }
}
