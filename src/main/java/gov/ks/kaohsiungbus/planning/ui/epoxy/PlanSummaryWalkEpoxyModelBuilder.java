/*
 * Declares the chainable setters that PlanSummaryWalkEpoxyModel_ implements for a walking summary
 * row. Besides the listener, id, layout and span options shared with the other summary rows, it
 * exposes step, which sets the walking Step the row shows. Each method returns the builder so that
 * several settings can be chained before the model is added.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

/**
 * A builder interface for creating {@link PlanSummaryWalkEpoxyModel_}.
 */
public interface PlanSummaryWalkEpoxyModelBuilder {
  PlanSummaryWalkEpoxyModelBuilder onBind(OnModelBoundListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener);

  PlanSummaryWalkEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener);

  PlanSummaryWalkEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener);

  PlanSummaryWalkEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummaryWalkEpoxyModel_, PlanSummaryWalkEpoxyModel.Holder> listener);

  /**
   * Sets the Step this row describes, and it also takes part in the model's equality and hash.
   */
  PlanSummaryWalkEpoxyModelBuilder step(Step step);

  /**
   * Each id form sets the one id Epoxy uses to match this row across builds.
   */
  PlanSummaryWalkEpoxyModelBuilder id(long id);

  PlanSummaryWalkEpoxyModelBuilder id(Number... ids);

  PlanSummaryWalkEpoxyModelBuilder id(long id1, long id2);

  PlanSummaryWalkEpoxyModelBuilder id(CharSequence key);

  PlanSummaryWalkEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanSummaryWalkEpoxyModelBuilder id(CharSequence key, long id);

  PlanSummaryWalkEpoxyModelBuilder layout(int layoutRes);

  PlanSummaryWalkEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
