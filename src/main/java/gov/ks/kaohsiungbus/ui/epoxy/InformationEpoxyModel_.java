/*
 * Wraps InformationEpoxyModel with Epoxy's build, bind and diff support for an information row.
 * Setters run onMutation first, then store the information value or one of four optional
 * listeners. addTo records a debug baseline that the checks before and after binding compare with,
 * catching edits made after adding. reset clears the state, and equals and hashCode cover both
 * listener presence and the information value, so a rebuilt row with different data counts as
 * changed. The default layout is item_information.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.model.Information;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class InformationEpoxyModel_ extends InformationEpoxyModel implements GeneratedModel<InformationEpoxyModel.Holder>, InformationEpoxyModelBuilder {
  /**
   * Optional callbacks that are null until set and invoked only when non-null; equality and
   * hashing see whether each is present, not which one.
   */
  private OnModelBoundListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model enters the controller first, and addWithDebugValidation then records the state the
   * bind-time validation compares with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * If state changed after addTo, Epoxy throws here with this position rather than bind the
   * altered model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final InformationEpoxyModel.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs ahead of the second check, so a listener that changes the model during bind
   * is also reported.
   */
  @Override
  public void handlePostBind(final InformationEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setters call onMutation before assigning so Epoxy can block edits to a model already in a
   * controller, then return this for chaining.
   */
  @Override
  public InformationEpoxyModel_ onBind(OnModelBoundListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is told only after the parent's unbind completes.
   */
  @Override
  public void unbind(InformationEpoxyModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public InformationEpoxyModel_ onUnbind(OnModelUnboundListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified ahead of the parent, the reverse of the unbind order above.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final InformationEpoxyModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public InformationEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InformationEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public InformationEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is allowed: equals treats two nulls as equal and null versus non-null as different, and
   * the hash adds 0 for null.
   */
  @Override
  public InformationEpoxyModel_ information(Information information) {
    onMutation();
    this.information = information;
    return this;
  }

  public Information information() {
    return information;
  }

  /**
   * This and the other id, layout, span and show overloads only forward to EpoxyModel and return
   * this as InformationEpoxyModel_, keeping information and the listener setters in reach.
   */
  @Override
  public InformationEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InformationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InformationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InformationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InformationEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InformationEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InformationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InformationEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InformationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InformationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InformationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The parent argument is ignored; each created view gets a fresh Holder.
   */
  @Override
  protected InformationEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new InformationEpoxyModel.Holder();
  }

  /**
   * Every listener and information are cleared before the parent reset, so the model can be filled
   * in again.
   */
  @Override
  public InformationEpoxyModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.information = null;
    super.reset();
    return this;
  }

  /**
   * Equal only for the same class with a matching parent equals, the same set-or-empty pattern in
   * all four listener slots, and equal information by Information's own equals. Swapping one
   * lambda for another is not a change, but new information data is.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InformationEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InformationEpoxyModel_ that = (InformationEpoxyModel_) o;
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
    if (information != null ? !information.equals(that.information) : that.information != null) {
      return false;
    }
    return true;
  }

  /**
   * Four listener bits and then the information hash each follow a multiply by 31. With parent
   * hash h, no listeners and information hash i, the result is 28629151h + i; a null information
   * value makes it 28629151h, with int overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (information != null ? information.hashCode() : 0);
    return result;
  }

  /**
   * Shows information and then the parent's text; listeners are omitted.
   */
  @Override
  public String toString() {
    return "InformationEpoxyModel_{" +
        "information=" + information +
        "}" + super.toString();
  }

  /**
   * Used unless layout(int) sets another layout.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_information;
  }
}
