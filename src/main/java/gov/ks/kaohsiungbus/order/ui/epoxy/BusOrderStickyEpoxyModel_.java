/*
 * Turns BusOrderStickyEpoxyModel into a concrete Epoxy model whose chained setters return this
 * subclass, so a controller can configure and add it in one expression. Every setter that changes
 * state calls onMutation first. addTo then records the model for debug validation, and the
 * pre-bind and post-bind hooks check that its state has not moved since. equals and hashCode cover
 * colorRes, titleRes and whether each of the four optional listeners is set; Epoxy relies on them
 * to decide whether a row must be rebound. reset returns all of these to their empty values so the
 * instance can be configured again.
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


// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class BusOrderStickyEpoxyModel_ extends BusOrderStickyEpoxyModel implements GeneratedModel<BusOrderStickyEpoxyModel.Holder>, BusOrderStickyEpoxyModelBuilder {
  /**
   * Callback run after each bind once set through onBind; like the other three listener fields,
   * only whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model, then, when debug validation is on, records its current state so the bind hooks
   * below can detect changes made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the view is bound and throws if the model's state no longer matches what addTo
   * recorded; the position is passed along for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final BusOrderStickyEpoxyModel.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener or bind code that changes the
   * model is caught at this position.
   */
  @Override
  public void handlePostBind(final BusOrderStickyEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the listener is stored, as in the other listener setters, so changing a
   * model already added to a controller is flagged; passing null clears the listener.
   */
  @Override
  public BusOrderStickyEpoxyModel_ onBind(OnModelBoundListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, so the listener sees the holder after the model's own
   * cleanup.
   */
  @Override
  public void unbind(BusOrderStickyEpoxyModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BusOrderStickyEpoxyModel_ onUnbind(OnModelUnboundListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the superclass handles the new visibility state; the
   * onVisibilityChanged override below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final BusOrderStickyEpoxyModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BusOrderStickyEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BusOrderStickyEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BusOrderStickyEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * colorRes and titleRes are stored through the superclass setters; both are plain ints, and
   * reset puts them back to 0.
   */
  @Override
  public BusOrderStickyEpoxyModel_ colorRes(int colorRes) {
    onMutation();
    super.setColorRes(colorRes);
    return this;
  }

  /**
   * Reads the superclass value without calling onMutation, so it can be used after the model is
   * added.
   */
  public int colorRes() {
    return super.getColorRes();
  }

  @Override
  public BusOrderStickyEpoxyModel_ titleRes(int titleRes) {
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  public int titleRes() {
    return super.getTitleRes();
  }

  /**
   * The id, layout, span and visibility overrides only forward to EpoxyModel and narrow the return
   * type, so a chain keeps access to colorRes and titleRes.
   */
  @Override
  public BusOrderStickyEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BusOrderStickyEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns an empty Holder; the parent view is not used.
   */
  @Override
  protected BusOrderStickyEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new BusOrderStickyEpoxyModel.Holder();
  }

  /**
   * Clears the four listeners and sets both resource ids to 0 before the EpoxyModel reset, so
   * nothing configured earlier carries into the next configuration.
   */
  @Override
  public BusOrderStickyEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setColorRes(0);
    super.setTitleRes(0);
    super.reset();
    return this;
  }

  /**
   * Listeners count only by presence, so two models that differ only in which listener object they
   * hold are equal and are not rebound for that alone; the two resource ids must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BusOrderStickyEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BusOrderStickyEpoxyModel_ that = (BusOrderStickyEpoxyModel_) o;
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
    if (getColorRes() != that.getColorRes()) {
      return false;
    }
    if (getTitleRes() != that.getTitleRes()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals with the usual 31 multiplier. Example: with super hash h, only the bound
   * listener set, colorRes c and titleRes t, the result is h·31^6 + 31^5 + c·31 + t, and int
   * overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getColorRes();
    result = 31 * result + getTitleRes();
    return result;
  }

  /**
   * Prints the two resource ids as raw ints, then appends the EpoxyModel description.
   */
  @Override
  public String toString() {
    return "BusOrderStickyEpoxyModel_{" +
        "colorRes=" + getColorRes() +
        ", titleRes=" + getTitleRes() +
        "}" + super.toString();
  }

  /**
   * Used when no layout is set through layout(int): the platform's single-text list row.
   */
  @Override
  protected int getDefaultLayout() {
    return android.R.layout.simple_list_item_1;
  }
}
