package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

/**
 * A builder interface for creating {@link PlanDetailWalkEpoxyModel}.
 */
public interface PlanDetailWalkEpoxyModelBuilder {
  /**
   * Builder methods return the builder so calls can be chained. Each setter changes the model's
   * equality, so it must be called before the model is added to a controller.
   */
  PlanDetailWalkEpoxyModelBuilder step(Step step);

  /**
   * previousStep and nextStep are the neighbouring steps and are compared with step when deciding
   * whether the model changed.
   */
  PlanDetailWalkEpoxyModelBuilder previousStep(Step previousStep);

  PlanDetailWalkEpoxyModelBuilder nextStep(Step nextStep);

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  PlanDetailWalkEpoxyModelBuilder onBind(
      OnModelBoundListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  PlanDetailWalkEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener);

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  PlanDetailWalkEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener);

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  PlanDetailWalkEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanDetailWalkEpoxyModel_, PlanDetailWalkEpoxyModel.Holder> listener);

  /**
   * Set an ID for this model
   */
  PlanDetailWalkEpoxyModelBuilder id(long id);

  /**
   * Set an ID for this model
   */
  PlanDetailWalkEpoxyModelBuilder id(long id, long id2);

  /**
   * Set an ID for this model
   */
  PlanDetailWalkEpoxyModelBuilder id(CharSequence key);

  /**
   * Set an ID for this model
   */
  PlanDetailWalkEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Set an ID for this model
   */
  PlanDetailWalkEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Set an ID for this model
   */
  PlanDetailWalkEpoxyModelBuilder id(Number... ids);

  /**
   * Set a layout to be used for cases where the epoxy model is used directly, rather than an
   * EpoxyController being used to infer the layout.<br>
   * <br>
   * If not set the default layout will be used.
   *
   */
  PlanDetailWalkEpoxyModelBuilder layout(int layoutRes);

  /**
   * The callback decides how many grid spans this model takes; when unset, the default span size
   * applies.
   */
  PlanDetailWalkEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
