/*
 * Declares the chainable setters that PlanSummaryDirectionEpoxyModel_ implements, so a direction
 * summary row can be configured through this interface alone. Each method returns the builder,
 * which lets listener, id, layout and span calls be strung together before the model is added to a
 * controller. No row data can be set here, only lifecycle listeners and Epoxy's identity and
 * layout options.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link PlanSummaryDirectionEpoxyModel_}.
 */
public interface PlanSummaryDirectionEpoxyModelBuilder {
  PlanSummaryDirectionEpoxyModelBuilder onBind(OnModelBoundListener<PlanSummaryDirectionEpoxyModel_, PlanSummaryDirectionEpoxyModel.Holder> listener);

  PlanSummaryDirectionEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanSummaryDirectionEpoxyModel_, PlanSummaryDirectionEpoxyModel.Holder> listener);

  PlanSummaryDirectionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummaryDirectionEpoxyModel_, PlanSummaryDirectionEpoxyModel.Holder> listener);

  PlanSummaryDirectionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummaryDirectionEpoxyModel_, PlanSummaryDirectionEpoxyModel.Holder> listener);

  /**
   * All id overloads set the same model id, which Epoxy uses to match rows between one model build
   * and the next.
   */
  PlanSummaryDirectionEpoxyModelBuilder id(long id);

  PlanSummaryDirectionEpoxyModelBuilder id(Number... ids);

  PlanSummaryDirectionEpoxyModelBuilder id(long id1, long id2);

  PlanSummaryDirectionEpoxyModelBuilder id(CharSequence key);

  PlanSummaryDirectionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanSummaryDirectionEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the default layout resource for this one model.
   */
  PlanSummaryDirectionEpoxyModelBuilder layout(int layoutRes);

  PlanSummaryDirectionEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
