/*
 * Builds an Epoxy list model for one plan-endpoint row. The row holds a time string and the
 * previous and next Step, and the model hooks optional bind, unbind and visibility listeners into
 * Epoxy's model lifecycle. Every setter and listener setter calls onMutation before it changes
 * state, so Epoxy can flag edits made after the model was added to a controller. handlePreBind and
 * handlePostBind then check that the state did not change around binding. The id, layout, show and
 * hide overrides only narrow the return type, so chained builder calls keep this class.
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

public class PlanEndpointEpoxyModel_ extends PlanEndpointEpoxyModel
    implements GeneratedModel<PlanEndpointEpoxyModel.Holder>, PlanEndpointEpoxyModelBuilder {
  private OnModelBoundListener<PlanEndpointEpoxyModel_, Holder> boundListener;

  private OnModelUnboundListener<PlanEndpointEpoxyModel_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<PlanEndpointEpoxyModel_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PlanEndpointEpoxyModel_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug checks that the bind hooks later run against its state as
    // it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final Holder dataBindingHolder,
      final int position) {
    // Runs before the view is bound, so a change made between adding and binding fails here with
    // this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the second validation, so a listener that mutates the model during
    // bind is caught too.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanEndpointEpoxyModel_ onBind(
      OnModelBoundListener<PlanEndpointEpoxyModel_, Holder> listener) {
    // onMutation comes before the assignment, so setting a listener after the model was added is
    // flagged like any other data change.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the listener is told, so the listener sees the holder after the
    // base class has handled it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public PlanEndpointEpoxyModel_ onUnbind(
      OnModelUnboundListener<PlanEndpointEpoxyModel_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the base class handles the new state; the same order is used
    // for percentage visibility below.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanEndpointEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanEndpointEpoxyModel_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public PlanEndpointEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanEndpointEpoxyModel_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ time(String time) {
    // As in every setter here, onMutation runs before the field changes.
    onMutation();
    this.time = time;
    return this;
  }

  /**
   * The getter calls no onMutation because reading leaves the model unchanged.
   */
  public String time() {
    return this.time;
  }

  @Override
  public PlanEndpointEpoxyModel_ previousStep(Step previousStep) {
    onMutation();
    // previousStep and nextStep live in the superclass and are reached through its accessors. time is a
    // field set directly.
    super.setPreviousStep(previousStep);
    return this;
  }

  public Step previousStep() {
    return super.getPreviousStep();
  }

  @Override
  public PlanEndpointEpoxyModel_ nextStep(Step nextStep) {
    onMutation();
    super.setNextStep(nextStep);
    return this;
  }

  public Step nextStep() {
    return super.getNextStep();
  }

  /**
   * Each id overload delegates to the base and returns this, so a chain such as id(...).time(...)
   * stays typed as this class.
   */
  @Override
  public PlanEndpointEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanEndpointEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public PlanEndpointEpoxyModel_ reset() {
    // Clears the listeners and all three data fields, then lets the base reset its own state, so a
    // reused model starts from defaults.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.time = null;
    super.setPreviousStep(null);
    super.setNextStep(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if(!(o instanceof PlanEndpointEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PlanEndpointEpoxyModel_ that = (PlanEndpointEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models with the same data and
    // different listener objects count as equal, so swapping a listener alone does not make them
    // differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null times are equal, while null against "08:15" is not.
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    // Steps are compared through the superclass getters with Step's own equals, and null is
    // handled as for time.
    if (getPreviousStep() != null ? !getPreviousStep().equals(that.getPreviousStep()) : that.getPreviousStep() != null) {
      return false;
    }
    if (getNextStep() != null ? !getNextStep().equals(that.getNextStep()) : that.getNextStep() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence-only equals. For example, with only a bound
    // listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (getPreviousStep() != null ? getPreviousStep().hashCode() : 0);
    result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The fields of this class come first, followed by the base model's own description.
    return "PlanEndpointEpoxyModel_{"
        + "time=" + time
        + ", previousStep=" + getPreviousStep()
        + ", nextStep=" + getNextStep()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout(...) sets another resource.
    return R.layout.item_planning_detail_endpoint;
  }
}
