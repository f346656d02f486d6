/*
 * Implements the e-ticket row builder on top of the hand-written base model, adding state checks
 * and listener hooks. Each setter records a mutation before it changes a field, so a change made
 * after the model was added to a controller is caught. The pre-bind and post-bind hooks compare
 * the current hash code with the value recorded at add time. Listeners set through onBind,
 * onUnbind and the two visibility methods are kept in fields and called from the matching
 * lifecycle callbacks. equals and hashCode decide whether Epoxy treats an updated row as changed,
 * so they control when views rebind.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norbeno.base.SmartCard;

import gov.ks.kaohsiungbus.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ETicketEpoxyModel_ extends ETicketEpoxyModel
        implements GeneratedModel<ETicketEpoxyModel.Holder>, ETicketEpoxyModelBuilder {
    /**
     * Each listener field stays null until its setter is called, and while it is null the matching
     * callback skips notification. In equals and hashCode these fields count only by whether they
     * are set.
     */
    private OnModelBoundListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base model adds itself first. addWithDebugValidation then records this model's hash
        // code as its state at add time, and later checks compare against that value.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ETicketEpoxyModel.Holder object, final int position) {
        // Runs before the base bind and fails if the hash no longer matches the value recorded in
        // addTo, which means a setter ran after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ETicketEpoxyModel.Holder object, int position) {
        // The bound listener runs after the base bind, so it sees a fully bound holder. The check
        // that follows catches a listener or bind step that changed the model's fields.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ETicketEpoxyModel_ onBind(
            OnModelBoundListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener) {
        // onMutation comes before the assignment, so a change to a model that was already added is
        // reported before any field is altered.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ETicketEpoxyModel.Holder object) {
        // The base unbind runs first, and only then is the unbound listener told, with the same
        // holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ETicketEpoxyModel_ onUnbind(
            OnModelUnboundListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ETicketEpoxyModel.Holder object) {
        // The listener is told before the base model handles the new visibility state.
        // onVisibilityChanged below uses the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ETicketEpoxyModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ETicketEpoxyModel.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ETicketEpoxyModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ETicketEpoxyModel_, ETicketEpoxyModel.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ETicketEpoxyModel_ click(
            Function1<? super SmartCard, Unit> click) {
        onMutation();
        // The click callback is stored in the base model through its setter, not in a field of
        // this class.
        super.setClick(click);
        return this;
    }

    /**
     * These no-argument getters mirror the builder setters, so values can be read back under the
     * same names.
     */
    public Function1<? super SmartCard, Unit> click() {
        return super.getClick();
    }

    @Override
    public ETicketEpoxyModel_ eTicket(SmartCard eTicket) {
        onMutation();
        // eTicket is a field inherited from the base model and is written directly here.
        this.eTicket = eTicket;
        return this;
    }

    public SmartCard eTicket() {
        return this.eTicket;
    }

    @Override
    public ETicketEpoxyModel_ id(long id) {
        // The id overloads only delegate and narrow the return type, so a chain started on this
        // class keeps its concrete type. layout, spanSizeOverride, show and hide below do the
        // same.
        super.id(id);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ETicketEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ETicketEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected ETicketEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new ETicketEpoxyModel.Holder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_information;
    }

    @Override
    public ETicketEpoxyModel_ reset() {
        // Clears every property this class adds, including the click callback held by the base,
        // before super.reset handles the rest. A reused model therefore starts empty.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setClick(null);
        this.eTicket = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The instanceof test is used rather than a class comparison, so an instance of a subclass
        // can compare equal.
        if (!(o instanceof ETicketEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ETicketEpoxyModel_ that = (ETicketEpoxyModel_) o;
        // Listeners and the click callback are compared only by whether each is set. Swapping one
        // lambda for another keeps two models equal, so Epoxy will not rebind the row for that
        // change alone. The SmartCard is compared with its own equals.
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
        if ((getClick() == null) != (that.getClick() == null)) {
            return false;
        }
        if (eTicket != null ? !eTicket.equals(that.eTicket) : that.eTicket != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies by 31 and adds one term, where a set listener or click adds 1 and
        // an unset one adds 0, to match equals. For example, with a base hash of 0, only the bound
        // listener set and no card, the steps give 1, 31, 961, 29791, 923521 and then 28629151.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getClick() != null ? 1 : 0);
        result = 31 * result + (eTicket != null ? eTicket.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class prints only the card, and the base fields follow from super.toString.
        return "ETicketEpoxyModel_{" +
                "eTicket=" + eTicket +
                "}" + super.toString();
    }
}
