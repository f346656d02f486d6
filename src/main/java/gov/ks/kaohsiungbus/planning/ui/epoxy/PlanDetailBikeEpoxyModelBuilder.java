/*
 * Declares the chainable setters used to configure one bike step row in the plan detail list: four
 * optional listeners for bind, unbind and visibility events, the current, previous and next Step,
 * an id, a layout and a span override. Every method returns the builder, so calls chain in any
 * order before the row is added. PlanDetailBikeEpoxyModel_ implements each one by recording the
 * value and returning itself.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;

/**
 * 细节建造者
 */
public interface PlanDetailBikeEpoxyModelBuilder {
    /**
     * Listener types are tied to PlanDetailBikeEpoxyModel_ and its Holder, so a listener receives
     * the concrete model and can read its steps back.
     */
    PlanDetailBikeEpoxyModelBuilder onBind(OnModelBoundListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener);
    PlanDetailBikeEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener);
    PlanDetailBikeEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener);
    PlanDetailBikeEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener);
    /**
     * reset() sets step, previousStep and nextStep to null, so a bound row may see null in any of them.
     */
    PlanDetailBikeEpoxyModelBuilder step(Step step);
    PlanDetailBikeEpoxyModelBuilder previousStep(Step previousStep);
    PlanDetailBikeEpoxyModelBuilder nextStep(Step nextStep);
    /**
     * All id overloads set the one identity a controller uses to tell rows apart; they differ only
     * in how their arguments are combined.
     */
    PlanDetailBikeEpoxyModelBuilder id(long id);
    PlanDetailBikeEpoxyModelBuilder id(Number... ids);
    PlanDetailBikeEpoxyModelBuilder id(long id1, long id2);
    PlanDetailBikeEpoxyModelBuilder id(CharSequence key);
    PlanDetailBikeEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);
    PlanDetailBikeEpoxyModelBuilder id(CharSequence key, long id);
    /**
     * Without this call the row uses item_planning_detail_bike, the implementing model's default
     * layout.
     */
    PlanDetailBikeEpoxyModelBuilder layout(int layoutRes);
    PlanDetailBikeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
