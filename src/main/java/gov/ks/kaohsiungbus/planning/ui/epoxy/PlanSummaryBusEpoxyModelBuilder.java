/*
 * Declares the chained calls for configuring a bus summary row model: four lifecycle listeners,
 * the Step shown, a click callback taking an Integer and a Direction, and the identity, layout and
 * span settings. Each call returns the builder so the whole setup fits one chain.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.norbeno.base.Direction;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface for creating {@link PlanSummaryBusEpoxyModel_}.
 */
public interface PlanSummaryBusEpoxyModelBuilder {
  PlanSummaryBusEpoxyModelBuilder onBind(OnModelBoundListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener);

  PlanSummaryBusEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener);

  PlanSummaryBusEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener);

  PlanSummaryBusEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanSummaryBusEpoxyModel_, PlanSummaryBusEpoxyModel.Holder> listener);

  /**
   * step and click are separate calls, so a row can be configured with its Step and no click
   * callback.
   */
  PlanSummaryBusEpoxyModelBuilder step(Step step);

  /**
   * The callback takes an Integer and a Direction and returns Unit, so it can be a Kotlin lambda.
   */
  PlanSummaryBusEpoxyModelBuilder click(Function2<? super Integer, ? super Direction, Unit> click);

  /**
   * These overloads all set the model's one identity from different key shapes.
   */
  PlanSummaryBusEpoxyModelBuilder id(long id);

  PlanSummaryBusEpoxyModelBuilder id(Number... ids);

  PlanSummaryBusEpoxyModelBuilder id(long id1, long id2);

  PlanSummaryBusEpoxyModelBuilder id(CharSequence key);

  PlanSummaryBusEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanSummaryBusEpoxyModelBuilder id(CharSequence key, long id);

  PlanSummaryBusEpoxyModelBuilder layout(int layoutRes);

  PlanSummaryBusEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
