/*
 * Describes one bike leg of a trip plan in an Epoxy list: it holds the Step to show plus its
 * neighbours, creates a Holder for its views, and passes bind, unbind and visibility events on to
 * optional listeners. A controller configures it through the chainable setters and then calls
 * addTo. Every setter calls onMutation before it writes, and the pre- and post-bind hooks check
 * that nothing changed since the model was added. equals and hashCode cover the three steps and
 * only whether each listener is set, and the controller compares models with them to decide which
 * rows to rebind.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.remote.retrofit.Step;
import gov.ks.kaohsiungbus.planning.R;

/**
 * 细节-自行车
 */
public class PlanDetailBikeEpoxyModel_ extends PlanDetailBikeEpoxyModel
        implements GeneratedModel<PlanDetailBikeEpoxyModel.Holder>, PlanDetailBikeEpoxyModelBuilder {
    /**
     * Called from handlePostBind with this model, the holder and the adapter position, once the
     * parent has bound the row.
     */
    private OnModelBoundListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Called from unbind, after the parent's unbind has finished with the holder.
     */
    private OnModelUnboundListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Called before the parent handles a visibility state change, so it sees the state first.
     */
    private OnModelVisibilityStateChangedListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Called with both the visible fractions and the pixel sizes, before the parent's own
     * handling.
     */
    private OnModelVisibilityChangedListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model so that the later validateStateHasNotChangedSinceAdded calls have a
        // saved state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PlanDetailBikeEpoxyModel.Holder object,
                              final int position) {
        // Catches a setter call made after addTo but before binding, since such a change would not
        // be reflected in the controller's comparison.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final PlanDetailBikeEpoxyModel.Holder object, int position) {
        // The listener runs before the second check, so a listener that calls a setter on this
        // model fails the "changed during the bind call" check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PlanDetailBikeEpoxyModel_ onBind(OnModelBoundListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener) {
        // onMutation comes before the write so the change is seen while the model still holds its
        // old state; the same order is kept in every setter.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(PlanDetailBikeEpoxyModel.Holder object) {
        // Parent cleanup runs first, so the listener gets a holder that has already been unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public PlanDetailBikeEpoxyModel_ onUnbind(OnModelUnboundListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlanDetailBikeEpoxyModel.Holder object){
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Listener first, parent second, which is the reverse of the order used in unbind.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PlanDetailBikeEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlanDetailBikeEpoxyModel.Holder object){
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PlanDetailBikeEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlanDetailBikeEpoxyModel_, PlanDetailBikeEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ step(Step step) {
        onMutation();
        // step is written as a field, while previousStep and nextStep go through the parent's
        // accessors.
        this.step = step;
        return this;
    }

    public Step step() {
        return step;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ previousStep(Step previousStep) {
        onMutation();
        // previousStep and nextStep are held by the parent, so equals, hashCode and toString read
        // them through its getters.
        super.setPreviousStep(previousStep);
        return this;
    }

    public Step previousStep() {
        return super.getPreviousStep();
    }

    @Override
    public PlanDetailBikeEpoxyModel_ nextStep(Step nextStep) {
        onMutation();
        super.setNextStep(nextStep);
        return this;
    }

    public Step nextStep() {
        return super.getNextStep();
    }

    @Override
    public PlanDetailBikeEpoxyModel_ id(long id) {
        // These overrides only delegate and narrow the return type, so a chain such as
        // id(...).step(...) keeps the bike setters in reach.
        super.id(id);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PlanDetailBikeEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected PlanDetailBikeEpoxyModel.Holder createNewHolder(ViewParent parent) {
        // A new empty Holder for each view holder; parent is not used here.
        return new PlanDetailBikeEpoxyModel.Holder();
    }

    @Override
    public PlanDetailBikeEpoxyModel_ reset() {
        // Listeners and steps are cleared before super.reset, so a reset model is equal to a
        // freshly built one with the same parent state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        step = null;
        super.setPreviousStep(null);
        super.setNextStep(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PlanDetailBikeEpoxyModel_)) return false;
        // Parent state such as the id and layout must match before the fields of this class are
        // compared.
        if (!super.equals(o)) return false;
        PlanDetailBikeEpoxyModel_ that = (PlanDetailBikeEpoxyModel_) o;
        // Only whether a listener is set counts: two models holding different lambdas are equal,
        // so swapping a listener alone does not make a row rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Steps are compared with Step.equals, and null matches only null.
        if (step != null ? !step.equals(that.step) : that.step != null) {
            return false;
        }
        if ((getPreviousStep() != null) ? !getPreviousStep().equals(that.getPreviousStep()) : (that.getPreviousStep() != null)) {
            return false;
        }
        if ((getNextStep() != null) ? !getNextStep().equals(that.getNextStep()) : (that.getNextStep() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and each step adds its own hash or 0. With
        // parent hash h, no listeners and no steps, seven rounds of 31 * result give h * 31^7,
        // wrapping in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (getPreviousStep() != null ? getPreviousStep().hashCode() : 0);
        result = 31 * result + (getNextStep() != null ? getNextStep().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out; only the three steps and the parent's text appear.
        return "PlanDetailBikeEpoxyModel_{" +
                "step=" + step +
                ", previousStep=" + getPreviousStep() +
                ", nextStep=" + getNextStep() +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used whenever layout(int) was not called on this model.
        return R.layout.item_planning_detail_bike;
    }
}
