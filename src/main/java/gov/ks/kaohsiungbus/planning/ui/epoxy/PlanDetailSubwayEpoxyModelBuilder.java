/*
 * Declares the chained setters for a subway step row of a plan detail list. These set the step
 * with its previousStep and nextStep neighbours, the four Epoxy listener hooks, and the standard
 * id, layout and span options. Each returns the builder, so configuration can be written as one
 * chain.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

/**
 * A builder interface for creating {@link PlanDetailSubwayEpoxyModel_}.
 */
public interface PlanDetailSubwayEpoxyModelBuilder {
  /**
   * Listener types name PlanDetailSubwayEpoxyModel_ and its Holder, so callbacks receive the
   * concrete model.
   */
  PlanDetailSubwayEpoxyModelBuilder onBind(OnModelBoundListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener);

  PlanDetailSubwayEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener);

  PlanDetailSubwayEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener);

  PlanDetailSubwayEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanDetailSubwayEpoxyModel_, PlanDetailSubwayEpoxyModel.Holder> listener);

  /**
   * step, previousStep and nextStep each accept one Step.
   */
  PlanDetailSubwayEpoxyModelBuilder step(Step step);

  PlanDetailSubwayEpoxyModelBuilder previousStep(Step previousStep);

  PlanDetailSubwayEpoxyModelBuilder nextStep(Step nextStep);

  /**
   * The id overloads fold numbers or strings into the single id Epoxy uses to match this row
   * across list updates.
   */
  PlanDetailSubwayEpoxyModelBuilder id(long id);

  PlanDetailSubwayEpoxyModelBuilder id(Number... ids);

  PlanDetailSubwayEpoxyModelBuilder id(long id1, long id2);

  PlanDetailSubwayEpoxyModelBuilder id(CharSequence key);

  PlanDetailSubwayEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanDetailSubwayEpoxyModelBuilder id(CharSequence key, long id);

  PlanDetailSubwayEpoxyModelBuilder layout(int layoutRes);

  PlanDetailSubwayEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
