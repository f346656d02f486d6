/*
 * Extends RouteEstimateEpoxyModel as the model a controller actually adds for one route-estimate
 * row. It offers chainable setters and getters for the station, estimate, ETA, status, bus, two
 * flags, four click callbacks and four lifecycle listeners. Each data and listener setter calls
 * onMutation before writing, and handlePreBind and handlePostBind check that nothing changed
 * between adding and binding. equals and hashCode compare data fields by value but compare
 * callbacks and listeners only by whether they are set. reset returns every field to null or false
 * so the instance can be reused.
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

import gov.ks.kaohsiungbus.model.domain.EstateTransportation;
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import gov.ks.kaohsiungbus.model.pojo.MetroStation;
import gov.ks.kaohsiungbus.route.detail.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class RouteEstimateEpoxyModel_ extends RouteEstimateEpoxyModel
    implements GeneratedModel<RouteEstimateEpoxyModel.Holder>, RouteEstimateEpoxyModelBuilder {
  /**
   * Optional lifecycle listeners kept on this model instance. Each stays null until its matching
   * onBind, onUnbind, onVisibilityStateChanged or onVisibilityChanged setter is called, and reset
   * sets all four back to null.
   */
  private OnModelBoundListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first, then addWithDebugValidation records the model's state at that
    // moment, giving the later validateStateHasNotChangedSinceAdded checks a baseline to compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RouteEstimateEpoxyModel.Holder object, final int position) {
    // Runs before the row is bound; if any field changed after the model was added, the check
    // reports it with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RouteEstimateEpoxyModel.Holder object, int position) {
    // The listener runs before validation, so a listener that changes the model while binding is
    // caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RouteEstimateEpoxyModel_ onBind(
      OnModelBoundListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment so that changing a model already added to a
    // controller is detected. Every data and listener setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RouteEstimateEpoxyModel.Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the parent
    // has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RouteEstimateEpoxyModel_ onUnbind(
      OnModelUnboundListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RouteEstimateEpoxyModel.Holder object) {
    // Here the listener runs before the superclass handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RouteEstimateEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RouteEstimateEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RouteEstimateEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RouteEstimateEpoxyModel_, RouteEstimateEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ click(
      Function1<? super BusRouteStation,  Unit> click) {
    onMutation();
    // The callback is stored through the superclass setter rather than a field in this class, and
    // the matching no-argument getter reads it back.
    super.setClick(click);
    return this;
  }

  /**
   * Getters do not call onMutation, so reading a value never triggers the added-model check.
   */
  public Function1<? super BusRouteStation,  Unit> click() {
    return super.getClick();
  }

  @Override
  public RouteEstimateEpoxyModel_ busClick(
      Function2<? super BusRouteStation,? super EstateTransportation,  Unit> busClick) {
    onMutation();
    super.setBusClick(busClick);
    return this;
  }

  public Function2<? super BusRouteStation,? super EstateTransportation,  Unit> busClick() {
    return super.getBusClick();
  }

  @Override
  public RouteEstimateEpoxyModel_ bikeStationClick(
      Function1<? super BusRouteStation,  Unit> bikeStationClick) {
    onMutation();
    super.setBikeStationClick(bikeStationClick);
    return this;
  }

  public Function1<? super BusRouteStation,  Unit> bikeStationClick() {
    return super.getBikeStationClick();
  }

  @Override
  public RouteEstimateEpoxyModel_ metroStationClick(
      Function1<? super MetroStation,  Unit> metroStationClick) {
    onMutation();
    super.setMetroStationClick(metroStationClick);
    return this;
  }

  public Function1<? super MetroStation,  Unit> metroStationClick() {
    return super.getMetroStationClick();
  }

  @Override
  public RouteEstimateEpoxyModel_ station(BusRouteStation station) {
    onMutation();
    // station and status are assigned directly as inherited fields, while the other values go
    // through superclass setters.
    this.station = station;
    return this;
  }

  public BusRouteStation station() {
    return station;
  }

  @Override
  public RouteEstimateEpoxyModel_ estimate(Estimate estimate) {
    onMutation();
    super.setEstimate(estimate);
    return this;
  }

  public Estimate estimate() {
    return super.getEstimate();
  }

  @Override
  public RouteEstimateEpoxyModel_ eta(Estimate.ETA eta) {
    onMutation();
    super.setEta(eta);
    return this;
  }

  public Estimate.ETA eta() {
    return super.getEta();
  }

  @Override
  public RouteEstimateEpoxyModel_ status(Estimate.EstimateStatus status) {
    onMutation();
    this.status = status;
    return this;
  }

  public Estimate.EstimateStatus status() {
    return status;
  }

  @Override
  public RouteEstimateEpoxyModel_ bus(EstateTransportation bus) {
    onMutation();
    super.setBus(bus);
    return this;
  }

  public EstateTransportation bus() {
    return super.getBus();
  }

  @Override
  public RouteEstimateEpoxyModel_ canOrder(boolean canOrder) {
    onMutation();
    super.setCanOrder(canOrder);
    return this;
  }

  public boolean canOrder() {
    return super.getCanOrder();
  }

  @Override
  public RouteEstimateEpoxyModel_ showCapacityStatus(boolean showCapacityStatus) {
    onMutation();
    super.setShowCapacityStatus(showCapacityStatus);
    return this;
  }

  public boolean showCapacityStatus() {
    return super.getShowCapacityStatus();
  }

  /**
   * The id, layout, span and visibility overloads pass straight to EpoxyModel without their own
   * onMutation call. They only narrow the return type so that a chain can keep using this class's
   * setters.
   */
  @Override
  public RouteEstimateEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RouteEstimateEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when none was set through layout(int).
    return R.layout.item_route_estimate;
  }

  @Override
  protected RouteEstimateEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder, and the parent argument is not used.
    return new RouteEstimateEpoxyModel.Holder();
  }

  @Override
  public RouteEstimateEpoxyModel_ reset() {
    // Clears the listeners, callbacks and data, and sets both booleans back to false. Then
    // super.reset clears the base EpoxyModel state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    super.setBusClick(null);
    super.setBikeStationClick(null);
    super.setMetroStationClick(null);
    this.station = null;
    super.setEstimate(null);
    super.setEta(null);
    this.status = null;
    super.setBus(null);
    super.setCanOrder(false);
    super.setShowCapacityStatus(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects anything that is not this class, then lets EpoxyModel compare its own state before
    // the fields below are checked.
    if (!(o instanceof RouteEstimateEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RouteEstimateEpoxyModel_ that = (RouteEstimateEpoxyModel_) o;
    // Listeners and callbacks count only by presence. Two models holding different non-null
    // lambdas are equal, so replacing a click handler alone does not show up as a change in
    // Epoxy's diff.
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
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    if ((getBusClick() == null) != (that.getBusClick() == null)) {
      return false;
    }
    if ((getBikeStationClick() == null) != (that.getBikeStationClick() == null)) {
      return false;
    }
    if ((getMetroStationClick() == null) != (that.getMetroStationClick() == null)) {
      return false;
    }
    // Data fields use their own equals, and a null value matches only another null.
    if (station != null ? !station.equals(that.station) : that.station != null) {
      return false;
    }
    if (getEstimate() != null ? !getEstimate().equals(that.getEstimate()) : that.getEstimate() != null) {
      return false;
    }
    if (getEta() != null ? !getEta().equals(that.getEta()) : that.getEta() != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (getBus() != null ? !getBus().equals(that.getBus()) : that.getBus() != null) {
      return false;
    }
    // Primitive booleans are compared directly.
    if (getCanOrder() != that.getCanOrder()) {
      return false;
    }
    if (getShowCapacityStatus() != that.getShowCapacityStatus()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 for each listener or callback that is set and 0 for each that is
    // not, so two models that differ only in which lambda they hold hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getBusClick() != null ? 1 : 0);
    result = 31 * result + (getBikeStationClick() != null ? 1 : 0);
    result = 31 * result + (getMetroStationClick() != null ? 1 : 0);
    result = 31 * result + (station != null ? station.hashCode() : 0);
    result = 31 * result + (getEstimate() != null ? getEstimate().hashCode() : 0);
    result = 31 * result + (getEta() != null ? getEta().hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (getBus() != null ? getBus().hashCode() : 0);
    // Each step multiplies by 31 and adds the new term. For example, with canOrder true and
    // showCapacityStatus false, the last two steps turn r into (31*r + 1)*31 + 0.
    result = 31 * result + (getCanOrder() ? 1 : 0);
    result = 31 * result + (getShowCapacityStatus() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields, leaving out listeners and callbacks. The base EpoxyModel string
    // is appended after the closing brace.
    return "RouteEstimateEpoxyModel_{"
        + "station=" + station
        + ", estimate=" + getEstimate()
        + ", eta=" + getEta()
        + ", status=" + status
        + ", bus=" + getBus()
        + ", canOrder=" + getCanOrder()
        + ", showCapacityStatus=" + getShowCapacityStatus()
        + "}"
        + super.toString();
  }
}
