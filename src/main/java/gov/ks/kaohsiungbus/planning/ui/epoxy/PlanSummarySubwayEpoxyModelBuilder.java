/*
 * Declares the chainable setters that PlanSummarySubwayEpoxyModel_ implements for a subway summary
 * row. Every call returns the builder, so listeners, an id, a layout and a span callback can be
 * set in one chain before the model is added. Like the direction row, this one exposes no row
 * data, only Epoxy lifecycle and identity options.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link PlanSummarySubwayEpoxyModel_}.
 */
public interface PlanSummarySubwayEpoxyModelBuilder {
  PlanSummarySubwayEpoxyModelBuilder onBind(OnModelBoundListener<PlanSummarySubwayEpoxyModel_, PlanSummarySubwayEpoxyModel.Holder> listener);

  PlanSummarySubwayEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanSummarySubwayEpoxyModel_, PlanSummarySubwayEpoxyModel.Holder> listener);

  PlanSummarySubwayEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummarySubwayEpoxyModel_, PlanSummarySubwayEpoxyModel.Holder> listener);

  PlanSummarySubwayEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummarySubwayEpoxyModel_, PlanSummarySubwayEpoxyModel.Holder> listener);

  /**
   * Every id form ends as the single id Epoxy uses to match this row between builds.
   */
  PlanSummarySubwayEpoxyModelBuilder id(long id);

  PlanSummarySubwayEpoxyModelBuilder id(Number... ids);

  PlanSummarySubwayEpoxyModelBuilder id(long id1, long id2);

  PlanSummarySubwayEpoxyModelBuilder id(CharSequence key);

  PlanSummarySubwayEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanSummarySubwayEpoxyModelBuilder id(CharSequence key, long id);

  PlanSummarySubwayEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets the row take a span size other than the default in a grid layout.
   */
  PlanSummarySubwayEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
