/*
 * Describes one taxi order as a row in an Epoxy RecyclerView list, holding the order, its
 * departure and destination stations, click and delete callbacks and an editable flag. Each
 * builder-style setter calls onMutation before storing a value, so Epoxy can reject changes made
 * after the model was added to a controller. Bind, unbind and visibility hooks forward to optional
 * listeners, and the bind hooks check that nothing changed since the model was added. equals and
 * hashCode compare data values fully but callbacks and listeners only by whether they are set;
 * Epoxy diffing uses this to decide whether a row must rebind.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.room.Order;
import gov.ks.kaohsiungbus.order.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TaxiOrderEpoxyModel_ extends TaxiOrderEpoxyModel
    implements GeneratedModel<TaxiOrderEpoxyModel.Holder>, TaxiOrderEpoxyModelBuilder {
  /**
   * Optional lifecycle listener, null until set through its builder method; reset clears it, and
   * equals and hashCode only note whether it is set.
   */
  private OnModelBoundListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records its state so the
    // checks in handlePreBind and handlePostBind have a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TaxiOrderEpoxyModel.Holder object,
      final int position) {
    // Fails with this message if a setter changed the model between being added and being bound,
    // which would leave the shown row out of step with the diffed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(TaxiOrderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during bind is caught by the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TaxiOrderEpoxyModel_ onBind(
      OnModelBoundListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener) {
    // Must come before the assignment so Epoxy can refuse the change while the model is locked
    // inside a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TaxiOrderEpoxyModel.Holder object) {
    // The superclass unbinds first and the listener is told afterwards, the reverse of the
    // visibility hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TaxiOrderEpoxyModel_ onUnbind(
      OnModelUnboundListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TaxiOrderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the new visibility state before the superclass handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TaxiOrderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TaxiOrderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Receives both percentages and pixel sizes of the visible area, passed through in the same
      // order to the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TaxiOrderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ click(Function1<? super Order, Unit> click) {
    // The callback is kept by the superclass; since equality checks only that it is set, swapping
    // one lambda for another does not make Epoxy rebind the row.
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function1<? super Order, Unit> click() {
    // Reads do not call onMutation, so getters may be used at any time, even while the model is
    // locked.
    return super.getClick();
  }

  @Override
  public TaxiOrderEpoxyModel_ delete(Function1<? super Order, Unit> delete) {
    onMutation();
    super.setDelete(delete);
    return this;
  }

  public Function1<? super Order, Unit> delete() {
    return super.getDelete();
  }

  @Override
  public TaxiOrderEpoxyModel_ editable(boolean editable) {
    // Defaults to false, and reset sets it back to false.
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  @Override
  public TaxiOrderEpoxyModel_ order(Order order) {
    onMutation();
    // Unlike the other data properties, the order is assigned to the field directly rather than
    // through a superclass setter; it is compared with Order.equals.
    this.order = order;
    return this;
  }

  public Order order() {
    return order;
  }

  @Override
  public TaxiOrderEpoxyModel_ depStation(BusStation depStation) {
    onMutation();
    // Compared by value in equals, so a change in station data counts as a model change.
    super.setDepStation(depStation);
    return this;
  }

  public BusStation depStation() {
    return super.getDepStation();
  }

  @Override
  public TaxiOrderEpoxyModel_ destStation(BusStation destStation) {
    onMutation();
    super.setDestStation(destStation);
    return this;
  }

  public BusStation destStation() {
    return super.getDestStation();
  }

  @Override
  public TaxiOrderEpoxyModel_ id(long id) {
    // The id overloads only hand the key to the superclass and return this typed model, so chained
    // builder calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ layout(int layoutRes) {
    // Overrides getDefaultLayout for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ show() {
    // Showing and hiding are passed straight to the superclass and leave this class's own data
    // alone.
    super.show();
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TaxiOrderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TaxiOrderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder is built without arguments and the parent view is not consulted.
    return new TaxiOrderEpoxyModel.Holder();
  }

  @Override
  public TaxiOrderEpoxyModel_ reset() {
    // Clears every property this class adds, then super.reset clears the superclass's own state;
    // afterwards click, delete, order and both stations are null and editable is false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    super.setDelete(null);
    super.setEditable(false);
    this.order = null;
    super.setDepStation(null);
    super.setDestStation(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // A model always equals itself; any other must be this same type and pass super.equals before
    // the field checks below.
    if (o == this) return true;
    if (!(o instanceof TaxiOrderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    TaxiOrderEpoxyModel_ that = (TaxiOrderEpoxyModel_) o;
    // Each listener and callback counts only as present or absent; two models with the same order
    // and stations but different click lambdas are equal.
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
    if ((getDelete() == null) != (that.getDelete() == null)) {
      return false;
    }
    if (getEditable() != that.getEditable()) {
      return false;
    }
    // Null-safe value check: two null orders match, but a null order never matches a non-null one.
    if (this.order != null ? !this.order.equals(that.order) : that.order != null) {
      return false;
    }
    if (getDepStation() != null ? !getDepStation().equals(that.getDepStation()) : that.getDepStation() != null) {
      return false;
    }
    if (getDestStation() != null ? !getDestStation().equals(that.getDestStation()) : that.getDestStation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener, callback and the editable flag add 1 or 0, and order and
    // stations add their own hashCode or 0; with everything null and editable false, each step is
    // just result times 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getDelete() != null ? 1 : 0);
    result = 31 * result + (getEditable() ? 1 : 0);
    result = 31 * result + (order != null ? order.hashCode() : 0);
    result = 31 * result + (getDepStation() != null ? getDepStation().hashCode() : 0);
    result = 31 * result + (getDestStation() != null ? getDestStation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only data properties; callbacks and listeners are left out, and the superclass text is
    // appended after the closing brace.
    return "TaxiOrderEpoxyModel_{"
        + "editable=" + getEditable()
        + ", order=" + order
        + ", depStation=" + getDepStation()
        + ", destStation=" + getDestStation()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(int) set another one.
    return R.layout.item_taxi_order;
  }
}
