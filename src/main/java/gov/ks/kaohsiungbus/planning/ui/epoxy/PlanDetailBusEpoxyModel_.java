/*
 * Turns PlanDetailBusEpoxyModel into a concrete Epoxy model for a bus step row of a plan detail
 * list. It holds the step, its neighbours previousStep and nextStep, and a click callback taking
 * an Integer and a Direction. Chained setters call onMutation before each change, addTo records
 * the model for debug validation, and the bind hooks check that nothing changed between adding and
 * binding. equals and hashCode compare the three steps by value, but the click callback and the
 * four listeners only by presence, and this decides when Epoxy rebinds the row. reset clears all
 * of them so the instance can be configured again.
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
public class PlanDetailBusEpoxyModel_ extends PlanDetailBusEpoxyModel implements GeneratedModel<PlanDetailBusEpoxyModel.Holder>, PlanDetailBusEpoxyModelBuilder {
  /**
   * Called after each bind once set; like the other three listeners, only its presence counts in
   * equals and hashCode.
   */
  private OnModelBoundListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No setup beyond the superclass constructor; all state starts at the superclass defaults.
   */
  public PlanDetailBusEpoxyModel_() {
    super();
  }

  /**
   * Adds the model, then, when debug validation is on, records its state so the bind hooks below
   * can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws if the model was changed after addTo; the position is passed for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanDetailBusEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes the model is
   * caught as well.
   */
  @Override
  public void handlePostBind(final PlanDetailBusEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanDetailBusEpoxyModel_ onBind(OnModelBoundListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first and the listener afterwards.
   */
  @Override
  public void unbind(PlanDetailBusEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlanDetailBusEpoxyModel_ onUnbind(OnModelUnboundListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, then superclass, the same order as in the onVisibilityChanged override below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlanDetailBusEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanDetailBusEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanDetailBusEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanDetailBusEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike the other three properties, step is written straight to the inherited field rather than
   * through a setter; onMutation still runs first.
   */
  @Override
  public PlanDetailBusEpoxyModel_ step(Step step) {
    onMutation();
    this.step = step;
    return this;
  }

  public Step step() {
    return this.step;
  }

  /**
   * Any Kotlin (Int, Direction) -> Unit lambda fits. Replacing one lambda with another does not
   * change equals; only going between null and non-null does.
   */
  @Override
  public PlanDetailBusEpoxyModel_ click(Function2<? super Integer, ? super Direction, Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function2<? super Integer, ? super Direction, Unit> click() {
    return super.getClick();
  }

  /**
   * previousStep and nextStep go through the superclass setters and are compared with Step.equals,
   * so a changed neighbour makes the row unequal to its old version.
   */
  @Override
  public PlanDetailBusEpoxyModel_ previousStep(Step previousStep) {
    onMutation();
    super.setPreviousStep(previousStep);
    return this;
  }

  public Step previousStep() {
    return super.getPreviousStep();
  }

  @Override
  public PlanDetailBusEpoxyModel_ nextStep(Step nextStep) {
    onMutation();
    super.setNextStep(nextStep);
    return this;
  }

  public Step nextStep() {
    return super.getNextStep();
  }

  /**
   * The id, layout, span and visibility overrides forward to EpoxyModel and return this class, so
   * chains keep access to step, click and the neighbours.
   */
  @Override
  public PlanDetailBusEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanDetailBusEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns an empty Holder each time; parent is ignored.
   */
  @Override
  protected PlanDetailBusEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PlanDetailBusEpoxyModel.Holder();
  }

  /**
   * Listeners, step, click and both neighbours go back to null before the EpoxyModel reset.
   */
  @Override
  public PlanDetailBusEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.step = null;
    super.setClick(null);
    super.setPreviousStep(null);
    super.setNextStep(null);
    super.reset();
    return this;
  }

  /**
   * Checks type and the EpoxyModel base first, then listener presence, step, click presence and
   * the two neighbours; the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlanDetailBusEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanDetailBusEpoxyModel_ that = (PlanDetailBusEpoxyModel_) o;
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
    // Null-safe: two null steps are equal, while a null step and a set one are not.
    if (step != null ? !step.equals(that.step) : that.step != null) {
      return false;
    }
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    if (getPreviousStep() != null ? !getPreviousStep().equals(that.getPreviousStep()) : that.getPreviousStep() != null) {
      return false;
    }
    if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the order of equals. Example: with super hash h, no listeners, a step hashing to s, a
   * click set, previousStep null and nextStep hashing to n, the result is h·31^8 + s·31^3 + 961 +
   * n, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getPreviousStep() != null ? getPreviousStep().hashCode() : 0);
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    return result;
  }

  /**
   * click prints through the lambda's own toString; the EpoxyModel description is appended last.
   */
  @Override
  public String toString() {
    return "PlanDetailBusEpoxyModel_{"
        + "step=" + step
        + ", click=" + getClick()
        + ", previousStep=" + getPreviousStep()
        + ", nextStep=" + getNextStep()
        + "}" + super.toString();
  }

  /**
   * Layout used when none is set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_planning_detail_bus;
  }
}
