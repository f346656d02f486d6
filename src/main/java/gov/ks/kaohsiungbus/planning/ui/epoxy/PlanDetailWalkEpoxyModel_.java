/*
 * Turns PlanDetailWalkEpoxyModel into a concrete Epoxy model for a walking step row of a plan
 * detail list, holding the step and its previousStep and nextStep neighbours. Setters call
 * onMutation before each change and return this subclass for chaining. addTo records the model for
 * debug validation, and the bind hooks then verify it was not changed. equals and hashCode compare
 * the three steps by value and the four listeners only by presence, which decides when Epoxy
 * rebinds the row. reset empties every one of these fields so the instance can be reused.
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

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

import gov.ks.kaohsiungbus.planning.R;

/**
 * Generated file. Do not modify!
 */
public class PlanDetailWalkEpoxyModel_ extends PlanDetailWalkEpoxyModel implements GeneratedModel<PlanDetailWalkEpoxyModel.Holder>, PlanDetailWalkEpoxyModelBuilder {
  /**
   * Optional callback after each bind; only whether it is set affects equals and hashCode.
   */
  private OnModelBoundListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds no setup of its own; state starts at the superclass defaults.
   */
  public PlanDetailWalkEpoxyModel_() {
    super();
  }

  /**
   * Adds the model, then, with debug validation on, stores its state for the bind-time checks
   * below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws if any compared state changed between addTo and this bind; the position goes into the
   * error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanDetailWalkEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a change made inside it is also caught.
   */
  @Override
  public void handlePostBind(final PlanDetailWalkEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanDetailWalkEpoxyModel_ onBind(OnModelBoundListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's own unbind runs before the listener is told.
   */
  @Override
  public void unbind(PlanDetailWalkEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlanDetailWalkEpoxyModel_ onUnbind(OnModelUnboundListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Listener first, then superclass, the same order as in onVisibilityChanged below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlanDetailWalkEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanDetailWalkEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanDetailWalkEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanDetailWalkEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Writes the inherited step field directly, while the two neighbours below go through setters;
   * onMutation still comes first.
   */
  @Override
  public PlanDetailWalkEpoxyModel_ step(Step step) {
    onMutation();
    this.step = step;
    return this;
  }

  public Step step() {
    return this.step;
  }

  /**
   * A neighbour step is compared with Step.equals, so changing it alone makes the model differ
   * from its previous version.
   */
  @Override
  public PlanDetailWalkEpoxyModel_ previousStep(Step previousStep) {
    onMutation();
    super.setPreviousStep(previousStep);
    return this;
  }

  public Step previousStep() {
    return super.getPreviousStep();
  }

  @Override
  public PlanDetailWalkEpoxyModel_ nextStep(Step nextStep) {
    onMutation();
    super.setNextStep(nextStep);
    return this;
  }

  public Step nextStep() {
    return super.getNextStep();
  }

  /**
   * The id, layout, span and visibility overrides forward to EpoxyModel and return this class, so
   * chains keep the step setters.
   */
  @Override
  public PlanDetailWalkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanDetailWalkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh empty Holder; parent is not used.
   */
  @Override
  protected PlanDetailWalkEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PlanDetailWalkEpoxyModel.Holder();
  }

  /**
   * Listeners, step and both neighbours go back to null before the EpoxyModel reset.
   */
  @Override
  public PlanDetailWalkEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.step = null;
    super.setPreviousStep(null);
    super.setNextStep(null);
    super.reset();
    return this;
  }

  /**
   * Checks type and the EpoxyModel base first, then listener presence and the three steps; the
   * first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlanDetailWalkEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanDetailWalkEpoxyModel_ that = (PlanDetailWalkEpoxyModel_) o;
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
    if (getPreviousStep() != null ? !getPreviousStep().equals(that.getPreviousStep()) : that.getPreviousStep() != null) {
      return false;
    }
    if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the order of equals. Example: with super hash h, no listeners, a step hashing to s and
   * both neighbours null, the result is h·31^7 + s·31^2, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    result = 31 * result + (getPreviousStep() != null ? getPreviousStep().hashCode() : 0);
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    return result;
  }

  /**
   * Each Step prints through its own toString; the EpoxyModel description is appended last.
   */
  @Override
  public String toString() {
    return "PlanDetailWalkEpoxyModel_{"
        + "step=" + step
        + ", previousStep=" + getPreviousStep()
        + ", nextStep=" + getNextStep()
        + "}" + super.toString();
  }

  /**
   * Layout used when none is set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_planning_detail_walk;
  }
}
