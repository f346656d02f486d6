/*
 * Declares the chained calls for configuring a bike summary row model: the four lifecycle
 * listeners, the single Step it shows, and its identity, layout and span override. Every call
 * returns the builder, so settings can be chained.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

/**
 * A builder interface for creating {@link PlanSummaryBikeEpoxyModel_}.
 */
public interface PlanSummaryBikeEpoxyModelBuilder {
  PlanSummaryBikeEpoxyModelBuilder onBind(OnModelBoundListener<PlanSummaryBikeEpoxyModel_, PlanSummaryBikeEpoxyModel.Holder> listener);

  PlanSummaryBikeEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanSummaryBikeEpoxyModel_, PlanSummaryBikeEpoxyModel.Holder> listener);

  PlanSummaryBikeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummaryBikeEpoxyModel_, PlanSummaryBikeEpoxyModel.Holder> listener);

  PlanSummaryBikeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummaryBikeEpoxyModel_, PlanSummaryBikeEpoxyModel.Holder> listener);

  /**
   * This is the only content setter; the bus builder takes a click callback as well.
   */
  PlanSummaryBikeEpoxyModelBuilder step(Step step);

  /**
   * The six id overloads are alternative ways to give the model one identity, built from longs,
   * numbers or text keys.
   */
  PlanSummaryBikeEpoxyModelBuilder id(long id);

  PlanSummaryBikeEpoxyModelBuilder id(Number... ids);

  PlanSummaryBikeEpoxyModelBuilder id(long id1, long id2);

  PlanSummaryBikeEpoxyModelBuilder id(CharSequence key);

  PlanSummaryBikeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanSummaryBikeEpoxyModelBuilder id(CharSequence key, long id);

  PlanSummaryBikeEpoxyModelBuilder layout(int layoutRes);

  PlanSummaryBikeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
