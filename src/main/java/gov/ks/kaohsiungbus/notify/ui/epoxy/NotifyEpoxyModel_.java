/*
 * Implements NotifyEpoxyModelBuilder on top of NotifyEpoxyModel and adds what Epoxy needs for a
 * list row: chained setters that guard against changes after the model is added, optional bind,
 * unbind and visibility listeners, and the equals and hashCode that Epoxy's diffing relies on. A
 * controller configures the model with the setters, adds it through addTo, and later binds it to a
 * NotifyEpoxyModel.Holder; validation before and after binding compares the model with the state
 * recorded when it was added. reset returns every field to its default so the model can be reused.
 */
package gov.ks.kaohsiungbus.notify.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norbeno.base.Route;
import com.norbeno.base.Station;

import gov.ks.kaohsiungbus.model.pojo.room.Notify;
import gov.ks.kaohsiungbus.notify.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NotifyEpoxyModel_ extends NotifyEpoxyModel implements GeneratedModel<NotifyEpoxyModel.Holder>, NotifyEpoxyModelBuilder {
  /**
   * The four listener fields are optional; each stays null until its setter is called, and equals
   * and hashCode look only at whether it is null, never at which listener it is.
   */
  private OnModelBoundListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Once the base class has registered the model, addWithDebugValidation lets Epoxy record the
   * model's state so later validation can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound; if the model's state no longer matches what was recorded when
   * it was added, Epoxy raises an error carrying this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotifyEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check comes after it, so changes the listener makes to
   * the model are caught by this second validation.
   */
  @Override
  public void handlePostBind(final NotifyEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each property setter calls onMutation before writing, which is Epoxy's guard against altering
   * a model after it has been added to a controller.
   */
  @Override
  public NotifyEpoxyModel_ onBind(
      OnModelBoundListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs before the listener, whereas onVisibilityStateChanged and
   * onVisibilityChanged below call their listener before the base method.
   */
  @Override
  public void unbind(NotifyEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotifyEpoxyModel_ onUnbind(
      OnModelUnboundListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NotifyEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotifyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NotifyEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotifyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * click and delete are stored through the base class setters; the no-argument overloads read
   * them back through the matching getters.
   */
  @Override
  public NotifyEpoxyModel_ click(Function1<? super Notify, Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function1<? super Notify, Unit> click() {
    return super.getClick();
  }

  @Override
  public NotifyEpoxyModel_ delete(Function1<? super Notify, Unit> delete) {
    onMutation();
    super.setDelete(delete);
    return this;
  }

  public Function1<? super Notify, Unit> delete() {
    return super.getDelete();
  }

  @Override
  public NotifyEpoxyModel_ editable(boolean editable) {
    onMutation();
    super.setEditable(editable);
    return this;
  }

  public boolean editable() {
    return super.getEditable();
  }

  /**
   * data is assigned to the inherited field directly instead of through a setter on the base
   * class.
   */
  @Override
  public NotifyEpoxyModel_ data(Notify data) {
    onMutation();
    this.data = data;
    return this;
  }

  public Notify data() {
    return data;
  }

  @Override
  public NotifyEpoxyModel_ route(Route route) {
    onMutation();
    super.setRoute(route);
    return this;
  }

  public Route route() {
    return super.getRoute();
  }

  @Override
  public NotifyEpoxyModel_ station(Station station) {
    onMutation();
    super.setStation(station);
    return this;
  }

  public Station station() {
    return super.getStation();
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
   * NotifyEpoxyModel_, so a chain keeps access to the row setters; EpoxyModel does the actual
   * work.
   */
  @Override
  public NotifyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NotifyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotifyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NotifyEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new NotifyEpoxyModel.Holder();
  }

  /**
   * Clears the listeners, callbacks and properties, with editable set to false, before the base
   * reset, so a reused model carries nothing over from its previous row.
   */
  @Override
  public NotifyEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    super.setDelete(null);
    super.setEditable(false);
    this.data = null;
    super.setRoute(null);
    super.setStation(null);
    super.reset();
    return this;
  }

  /**
   * Listeners, click and delete count only by whether they are set, so replacing one lambda with
   * another does not make two models unequal, and Epoxy will not rebind the row for that change
   * alone. Editable, data, route and station are compared by value after the base class check.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotifyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotifyEpoxyModel_ that = (NotifyEpoxyModel_) o;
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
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

  /**
   * Folds the same fields as equals into one number with multiplier 31, and each listener or
   * callback that is set adds 1. For example, with base hash h and only the bound listener set,
   * the first step gives 31*h + 1 and the unbound step gives 31*(31*h + 1) + 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getClick() != null ? 1 : 0);
    _result = 31 * _result + (getDelete() != null ? 1 : 0);
    _result = 31 * _result + (getEditable() ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (getRoute() != null ? getRoute().hashCode() : 0);
    _result = 31 * _result + (getStation() != null ? getStation().hashCode() : 0);
    return _result;
  }

  /**
   * Only editable, data, route and station are printed, followed by the base class text; listeners
   * and callbacks are left out.
   */
  @Override
  public String toString() {
    return "NotifyEpoxyModel_{"
        + "editable=" + getEditable()
        + ", data=" + data
        + ", route=" + getRoute()
        + ", station=" + getStation()
        + "}"
        + super.toString();
  }

  /**
   * Epoxy uses this item_notify layout when no layout was set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_notify;
  }
}
