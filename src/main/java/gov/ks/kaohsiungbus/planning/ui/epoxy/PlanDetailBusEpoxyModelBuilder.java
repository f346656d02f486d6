/*
 * Declares the chainable setters used to configure one bus step row in the plan detail list. It
 * offers the same listener, step, id, layout and span setters as the bike builder, plus click,
 * which takes a two-argument callback of an Integer and a Direction. Every method returns the
 * builder, so a caller can set the steps, the callback and an id in one chain before adding the
 * row.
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

public interface PlanDetailBusEpoxyModelBuilder {
    /**
     * Listener types are bound to PlanDetailBusEpoxyModel_ and its Holder, so a listener written
     * for the bike row does not compile here.
     */
    PlanDetailBusEpoxyModelBuilder onBind(OnModelBoundListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener);
    PlanDetailBusEpoxyModelBuilder onUnbind(OnModelUnboundListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener);
    PlanDetailBusEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener);
    PlanDetailBusEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlanDetailBusEpoxyModel_, PlanDetailBusEpoxyModel.Holder> listener);
    PlanDetailBusEpoxyModelBuilder step(Step step);
    PlanDetailBusEpoxyModelBuilder previousStep(Step previousStep);
    PlanDetailBusEpoxyModelBuilder nextStep(Step nextStep);
    /**
     * The callback is a Kotlin Function2 returning Unit, so a Java caller implements
     * invoke(Integer, Direction) and returns Unit.INSTANCE.
     */
    PlanDetailBusEpoxyModelBuilder click(Function2<? super Integer, ? super Direction, Unit> click);
    /**
     * All id overloads set the one identity a controller uses to tell rows apart; each returns the
     * builder so the chain can continue.
     */
    PlanDetailBusEpoxyModelBuilder id(long id);
    PlanDetailBusEpoxyModelBuilder id(Number... ids);
    PlanDetailBusEpoxyModelBuilder id(long id1, long id2);
    PlanDetailBusEpoxyModelBuilder id(CharSequence key);
    PlanDetailBusEpoxyModelBuilder id(CharSequence key1, CharSequence... key2s);
    PlanDetailBusEpoxyModelBuilder id(CharSequence key, long id);
    PlanDetailBusEpoxyModelBuilder layout(int layoutRes);
    PlanDetailBusEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
