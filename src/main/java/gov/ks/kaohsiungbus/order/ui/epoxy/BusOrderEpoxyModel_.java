/*
 * Concrete Epoxy model for one bus order row. It stores the order, the departure and destination
 * stations, an editable flag, and click and delete callbacks, plus optional bind, unbind and
 * visibility listeners. Each property setter calls onMutation before writing and returns this, so
 * a controller can chain configuration. Epoxy then drives the lifecycle: addTo registers the
 * model, handlePreBind and handlePostBind check that its state still matches what was added, and
 * unbind and the visibility hooks forward events to the listeners. equals and hashCode decide when
 * two models count as the same content.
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

public class BusOrderEpoxyModel_ extends BusOrderEpoxyModel
    implements GeneratedModel<BusOrderEpoxyModel.Holder>, BusOrderEpoxyModelBuilder {
  /**
   * Each of the four listener fields holds an optional hook. It stays null until its on... setter
   * is called and is cleared again by reset.
   */
  private OnModelBoundListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class adds the model first. addWithDebugValidation then lets the pre-bind and
    // post-bind checks below detect changes made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BusOrderEpoxyModel.Holder object, int position) {
    // Runs before the holder is filled, so a model edited between addTo and binding fails here
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BusOrderEpoxyModel.Holder object, int position) {
    // The bound listener fires before the second check, so a listener that changes the model is
    // also caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BusOrderEpoxyModel_ onBind(
      OnModelBoundListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener) {
    // In every setter, onMutation comes before the write, so the base model can refuse a change
    // once the model has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BusOrderEpoxyModel.Holder object) {
    // On unbind, the base class handles the holder first and only then tells the listener. The
    // visibility hooks do the reverse, notifying their listener before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BusOrderEpoxyModel_ onUnbind(
      OnModelUnboundListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BusOrderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BusOrderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BusOrderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BusOrderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ click(Function1<? super Order, Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  /**
   * These no-argument overloads are getters that read back what the matching setter stored.
   */
  public Function1<? super Order, Unit> click() {
    return super.getClick();
  }

  @Override
  public BusOrderEpoxyModel_ delete(Function1<? super Order, Unit> delete) {
    onMutation();
    super.setDelete(delete);
    return this;
  }

  public Function1<? super Order, Unit> delete() {
    return super.getDelete();
  }

  @Override
  public BusOrderEpoxyModel_ editable(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  @Override
  public BusOrderEpoxyModel_ order(Order order) {
    onMutation();
    // order is written straight to the inherited field, unlike the other properties, which go
    // through super setters.
    this.order = order;
    return this;
  }

  public Order order() {
    return order;
  }

  @Override
  public BusOrderEpoxyModel_ depStation(BusStation depStation) {
    onMutation();
    super.setDepStation(depStation);
    return this;
  }

  public BusStation depStation() {
    return super.getDepStation();
  }

  @Override
  public BusOrderEpoxyModel_ destStation(BusStation destStation) {
    onMutation();
    super.setDestStation(destStation);
    return this;
  }

  public BusStation destStation() {
    return super.getDestStation();
  }

  @Override
  public BusOrderEpoxyModel_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only delegate to EpoxyModel and
    // narrow the return type to BusOrderEpoxyModel_ for chaining.
    super.id(id);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BusOrderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BusOrderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty Holder on every call; the parent argument is not used.
    return new BusOrderEpoxyModel.Holder();
  }

  @Override
  public BusOrderEpoxyModel_ reset() {
    // Returns every field to its default, false for editable and null for the rest, before the
    // base reset. The same instance can then be configured again with no callbacks or data left
    // over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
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
    if (o == this) return true;
    if (!(o instanceof BusOrderEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    BusOrderEpoxyModel_ that = (BusOrderEpoxyModel_) o;
    // Listeners and callbacks are compared only by whether they are null. Two models with
    // different click lambdas but the same order, stations and editable flag are therefore equal.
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
    // order and the two stations use their own equals, and two nulls count as a match.
    if (order != null ? !order.equals(that.order) : that.order != null) {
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
    int result = super.hashCode();
    // hashCode mirrors equals: each listener or callback adds 1 when set and 0 when not. With only
    // onBind set and a base hash h, this step gives 31h+1, and the next gives 31(31h+1), which is
    // 961h+31.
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
    // Only the editable flag, order and stations are printed. Callbacks and listeners are left
    // out, and the base description follows the closing brace.
    return "BusOrderEpoxyModel_{"
        + "editable=" + getEditable()
        + ", order=" + order
        + ", depStation=" + getDepStation()
        + ", destStation=" + getDestStation()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Without a layout call, the model inflates item_bus_order.
    return R.layout.item_bus_order;
  }
}
