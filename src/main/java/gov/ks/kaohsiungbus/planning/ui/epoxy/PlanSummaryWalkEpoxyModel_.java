/*
 * Concrete Epoxy model for a walking summary row that carries one Step plus four optional
 * lifecycle listeners. Bind, unbind and visibility callbacks are relayed to whichever listeners
 * are set, and the model supplies an empty holder and the walk summary layout. Every setter,
 * including step, calls onMutation first, and the state recorded in addTo is compared again around
 * binding. The step enters equals and hashCode by value, while the listeners enter only by whether
 * they are set, so changing the step after the model is added trips Epoxy's debug checks. reset
 * clears the step and the listeners.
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
public class PlanSummaryWalkEpoxyModel_ extends PlanSummaryWalkEpoxyModel implements GeneratedModel<PlanSummaryWalkEpoxyModel.Holder>, PlanSummaryWalkEpoxyModelBuilder {
  /**
   * Called after each bind when set, and it counts in equality only by being non-null.
   */
  private OnModelBoundListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the parent's unbind when set.
   */
  private OnModelUnboundListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state codes ahead of the parent when set.
   */
  private OnModelVisibilityStateChangedListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible fractions and pixel sizes ahead of the parent when set.
   */
  private OnModelVisibilityChangedListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PlanSummaryWalkEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state right after the parent adds the model, so later checks can detect any step
    // or listener change since then.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanSummaryWalkEpoxyModel.Holder object, final int position) {
    // With debug validation on, fails with this message when the current hash differs from the one
    // recorded at add time, for example after a new Step was set.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlanSummaryWalkEpoxyModel.Holder object, int position) {
    // The listener runs ahead of the check, so any change it makes to the step during bind is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ onBind(OnModelBoundListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener) {
    // Marks the write so Epoxy can report a listener added after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlanSummaryWalkEpoxyModel.Holder object) {
    // The parent finishes unbinding before the listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ onUnbind(OnModelUnboundListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlanSummaryWalkEpoxyModel.Holder object) {
    // The listener hears the state before the parent, which is the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanSummaryWalkEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ step(Step step) {
    // Marks the mutation before replacing the step. Null is accepted and leaves the row with no
    // step.
    onMutation();
    this.step = step;
    return this;
  }

  /**
   * Reads the step without any mutation check, so it can be called at any time.
   */
  public Step step() {
    return this.step;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlanSummaryWalkEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PlanSummaryWalkEpoxyModel.Holder();
  }

  @Override
  public PlanSummaryWalkEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The step is cleared along with the listeners before the parent's reset.
    this.step = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Subclasses pass, and the parent's equals then compares the inherited state.
    if (!(o instanceof PlanSummaryWalkEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanSummaryWalkEpoxyModel_ that = (PlanSummaryWalkEpoxyModel_) o;
    // Listeners compare by presence only, so two different non-null listeners of one kind still
    // count as equal.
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
    // Unlike the listeners, the step compares by value through Step.equals, and two null steps
    // count as equal.
    if (step != null ? !step.equals(that.step) : that.step != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds a base-31 digit of 0 or 1, and the step then adds its own hashCode, or 0
    // when null. With a parent hash of 0, no listeners and a null step, the result stays 0, so any
    // non-zero step hash makes it differ.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the step through its own toString, or null, ahead of the parent's text.
    return "PlanSummaryWalkEpoxyModel_{"
        + "step=" + step
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Applies unless layout was called with another resource.
    return R.layout.item_planning_summary_walk;
  }
}
