/*
 * Adds builder-style setters, optional lifecycle listeners and value equality to
 * PlanDetailSubwayEpoxyModel, so a subway step can be shown as an item in an Epoxy list. Each
 * state setter calls onMutation before writing, which lets changes made after the model was added
 * to a controller be detected. handlePreBind and handlePostBind re-check that state around
 * binding. equals and hashCode combine the parent's values, whether each listener is set, and the
 * current, previous and next Step, and the controller compares models with them. reset sets all of
 * this back to null before handing off to the parent.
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

public class PlanDetailSubwayEpoxyModel_ extends PlanDetailSubwayEpoxyModel
    implements GeneratedModel<PlanDetailSubwayEpoxyModel.Holder>,
        PlanDetailSubwayEpoxyModelBuilder {
  /**
   * Optional, and null means binding runs with no callback. Only whether it is set counts in
   * equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> onBindListener;

  private OnModelUnboundListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo has registered the model, and sets up the baseline that
    // validateStateHasNotChangedSinceAdded checks against during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlanDetailSubwayEpoxyModel.Holder viewHolder, final int position) {
    // Runs before the view is bound, and fails with this message if any setter changed the model
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlanDetailSubwayEpoxyModel.Holder object, final int position) {
    // The listener runs before the post-bind check, so a setter called from inside the listener
    // trips that check.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public PlanDetailSubwayEpoxyModel_ onBind(
      OnModelBoundListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener) {
    // onMutation comes before the write. Setting a listener where there was none changes equals
    // and hashCode, so it is a real change to the model.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public void unbind(PlanDetailSubwayEpoxyModel.Holder object) {
    // The parent unbinds first, so the listener sees the holder only after super.unbind has
    // returned.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public PlanDetailSubwayEpoxyModel_ onUnbind(
      OnModelUnboundListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PlanDetailSubwayEpoxyModel.Holder object) {
    // Unlike unbind, the listener runs before the parent's handler here.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public PlanDetailSubwayEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanDetailSubwayEpoxyModel.Holder object) {
    // The listener gets the same percentages and pixel sizes that are then passed to the parent,
    // unchanged.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public PlanDetailSubwayEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ step(Step step) {
    // step is written straight to the inherited field. A null step is accepted, and equals treats
    // two null steps as equal.
    onMutation();
    this.step = step;
    return this;
  }

  public Step step() {
    return step;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ previousStep(Step previousStep) {
    onMutation();
    // The parent stores this value through its setter, and previousStep() reads it back through
    // the matching getter rather than a field.
    super.setPreviousStep(previousStep);
    return this;
  }

  public Step previousStep() {
    return super.getPreviousStep();
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ nextStep(Step nextStep) {
    onMutation();
    super.setNextStep(nextStep);
    return this;
  }

  public Step nextStep() {
    return super.getNextStep();
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ id(long id) {
    // Each id overload delegates to the parent and returns this as the subclass type, so chained
    // calls keep access to the step and listener setters.
    super.id(id);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlanDetailSubwayEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A new, empty Holder for each view. Nothing from this model is copied into it here.
    return new PlanDetailSubwayEpoxyModel.Holder();
  }

  @Override
  public PlanDetailSubwayEpoxyModel_ reset() {
    // Clears every listener and all three steps before super.reset. A reused instance then starts
    // with no callbacks and no steps, and equals on two reset models depends only on the parent.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.step = null;
    super.setPreviousStep(null);
    super.setNextStep(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PlanDetailSubwayEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    PlanDetailSubwayEpoxyModel_ that = (PlanDetailSubwayEpoxyModel_) o;
    // Listeners are compared only by presence, so two models with different non-null onBind
    // listeners are still equal.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    // step is read as a field here, while previousStep and nextStep go through the parent's getters. A
    // change to either path must keep equals, hashCode and reset in step.
    if (step != null ? !step.equals(that.step) : that.step != null) return false;
    if (getPreviousStep() != null ? !getPreviousStep().equals(that.getPreviousStep()) : that.getPreviousStep() != null) return false;
    if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener and the hash or 0 for each step, folded
    // with the multiplier 31. Example: with parent hash h and only onBind set, the four listener
    // steps give 31h+1, then 961h+31, then 29791h+961, then 923521h+29791.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    result = 31 * result + (getPreviousStep() != null ? getPreviousStep().hashCode() : 0);
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three steps but leaves out the listeners, then appends the parent's string after
    // the closing brace.
    return "PlanDetailSubwayEpoxyModel_{"
        + "step=" + step
        + ", previousStep=" + getPreviousStep()
        + ", nextStep=" + getNextStep()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.item_planning_detail_subway;
  }
}
