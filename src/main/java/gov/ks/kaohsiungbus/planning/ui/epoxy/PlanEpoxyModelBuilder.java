package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norbeno.base.Direction;

import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A strongly-typed builder interface for {@link PlanEpoxyModel_}.
 */
public interface PlanEpoxyModelBuilder {
  /**
   * Every method returns the builder so calls can be chained. The id overloads combine their
   * arguments into one model id.
   */
  PlanEpoxyModelBuilder id(long id);

  PlanEpoxyModelBuilder id(long id, long id2);

  PlanEpoxyModelBuilder id(CharSequence id);

  PlanEpoxyModelBuilder id(CharSequence id, long id2);

  PlanEpoxyModelBuilder id(CharSequence id, CharSequence... idStrings);

  PlanEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the default layout of PlanEpoxyModel_.
   */
  PlanEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set a model bind listener for the model in this builder.
   */
  PlanEpoxyModelBuilder onBind(
      OnModelBoundListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener);

  /**
   * Set a model unbind listener for the model in this builder.
   */
  PlanEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener);

  /**
   * Set a model visibility state listener for the model in this builder.
   */
  PlanEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener);

  /**
   * Set a model visibility changed listener for the model in this builder.
   */
  PlanEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener);

  /**
   * Takes the click callback from the next method: a Kotlin Function2 over an Integer and a
   * Direction that returns Unit.
   */
  PlanEpoxyModelBuilder index(int index);

  /**
   * Set a model click listener for the model in this builder.
   */
  PlanEpoxyModelBuilder click(
      Function2<? super Integer, ? super Direction, Unit> click);

  /**
   * A null plan is passed through to the model unchanged by this interface.
   */
  PlanEpoxyModelBuilder plan(TBKCPlan plan);

  PlanEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
