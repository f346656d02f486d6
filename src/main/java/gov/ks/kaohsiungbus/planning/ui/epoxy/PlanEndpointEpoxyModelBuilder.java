/*
 * Declares the chained setup calls for a plan endpoint row model: four lifecycle listeners, the
 * time text, the steps on either side of the endpoint, and the identity, layout and span settings.
 * Each call returns the builder, so a caller can set everything in one expression.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

/**
 * A builder interface for creating {@link PlanEndpointEpoxyModel_}.
 */
public interface PlanEndpointEpoxyModelBuilder {
  PlanEndpointEpoxyModelBuilder onBind(OnModelBoundListener<PlanEndpointEpoxyModel_, PlanEndpointEpoxyModel.Holder> listener);

  PlanEndpointEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanEndpointEpoxyModel_, PlanEndpointEpoxyModel.Holder> listener);

  PlanEndpointEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanEndpointEpoxyModel_, PlanEndpointEpoxyModel.Holder> listener);

  PlanEndpointEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanEndpointEpoxyModel_, PlanEndpointEpoxyModel.Holder> listener);

  PlanEndpointEpoxyModelBuilder time(String time);

  /**
   * The endpoint is framed by two Step values, passed separately: one through previousStep and one
   * through nextStep.
   */
  PlanEndpointEpoxyModelBuilder previousStep(Step previousStep);

  PlanEndpointEpoxyModelBuilder nextStep(Step nextStep);

  /**
   * The six id overloads give the model one identity from different key shapes: a long, several
   * numbers, a pair of longs, a text key, several text keys, or a text key plus a long.
   */
  PlanEndpointEpoxyModelBuilder id(long id);

  PlanEndpointEpoxyModelBuilder id(Number... ids);

  PlanEndpointEpoxyModelBuilder id(long id1, long id2);

  PlanEndpointEpoxyModelBuilder id(CharSequence key);

  PlanEndpointEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PlanEndpointEpoxyModelBuilder id(CharSequence key, long id);

  PlanEndpointEpoxyModelBuilder layout(int layoutRes);

  PlanEndpointEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
