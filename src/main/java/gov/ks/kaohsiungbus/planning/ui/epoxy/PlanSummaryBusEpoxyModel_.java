/*
 * Backs the bus summary row, which carries a Step and a click callback, with chained setters,
 * listener hooks and equality for Epoxy diffing. Setters for listeners, step and click call
 * onMutation before writing, so edits after the model was added to a controller are caught. addTo
 * records the state, and the two bind hooks check it was not altered between adding and binding.
 * The listener fields fire from the bind, unbind and visibility callbacks, and reset returns every
 * field to null.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.norbeno.base.Direction;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import gov.ks.kaohsiungbus.planning.R;

/**
 * Generated file. Do not modify!
 */
public class PlanSummaryBusEpoxyModel_ extends PlanSummaryBusEpoxyModel implements GeneratedModel<PlanSummaryBusEpoxyModel.Holder>, PlanSummaryBusEpoxyModelBuilder {
  /**
   * Given through onBind; called after the base bind with this model, the holder and the position.
   */
  private OnModelBoundListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PlanSummaryBusEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the recorded state matches what the controller now holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanSummaryBusEpoxyModel.Holder object, final int position) {
    // A step or click changed after addTo alters hashCode and makes this check fail with the
    // "added ... bound" message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlanSummaryBusEpoxyModel.Holder object, int position) {
    // The check follows the listener, so a mutation made by the listener itself is caught here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanSummaryBusEpoxyModel_ onBind(OnModelBoundListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlanSummaryBusEpoxyModel.Holder object) {
    // The base unbind finishes before the listener, if any, is told about the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlanSummaryBusEpoxyModel_ onUnbind(OnModelUnboundListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlanSummaryBusEpoxyModel.Holder object) {
    // The listener runs ahead of the base handling here, unlike in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanSummaryBusEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanSummaryBusEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanSummaryBusEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ step(Step step) {
    // step goes straight into the field, while click below is stored through the base setter.
    onMutation();
    this.step = step;
    return this;
  }

  public Step step() {
    return this.step;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ click(Function2<? super Integer, ? super Direction, Unit> click) {
    // Equality only notices whether a callback is present, so replacing one callback with another
    // is invisible to diffing.
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function2<? super Integer, ? super Direction, Unit> click() {
    // Returns the callback held by the base, or null after reset.
    return super.getClick();
  }

  @Override
  public PlanSummaryBusEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanSummaryBusEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlanSummaryBusEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The holder is created without using the parent view.
    return new PlanSummaryBusEpoxyModel.Holder();
  }

  @Override
  public PlanSummaryBusEpoxyModel_ reset() {
    // Clears the listeners, step and click, then the base reset runs last so it can clear its own
    // state after these fields.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.step = null;
    super.setClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlanSummaryBusEpoxyModel_)) {
      return false;
    }
    // Base fields such as the id are compared before any of this class's fields.
    if (!super.equals(o)) {
      return false;
    }
    PlanSummaryBusEpoxyModel_ that = (PlanSummaryBusEpoxyModel_) o;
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
    // step compares by value; two nulls match.
    if (step != null ? !step.equals(that.step) : that.step != null) {
      return false;
    }
    // Two models whose click callbacks are different objects but both non-null compare equal, so
    // neither diffing nor the add-to-bind check reacts to a new callback alone.
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With base hash h, no listeners, step null and click set, the four zeros and step give
    // 31^5·h, and click brings it to 887503681·h+1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints step and click, followed by the base string.
    return "PlanSummaryBusEpoxyModel_{"
        + "step=" + step
        + ", click=" + getClick()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_planning_summary_bus;
  }
}
