/*
 * Row model that shows one Provider with the item_provider layout and lets callers attach bind,
 * unbind and visibility listeners. The listener and provider setters call onMutation before
 * storing their value, so changes are refused once the model is in a controller, and every setter
 * returns this model for chaining. After a bind and on visibility changes the stored listener, if
 * set, runs before the base handling; on unbind the base model runs first. equals and hashCode
 * cover the provider and only whether each listener is set, so Epoxy's diff rebinds a row when its
 * provider changes.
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

import com.norbeno.base.Provider;

import gov.ks.kaohsiungbus.ui.information.R;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class ProviderEpoxyModel_ extends ProviderEpoxyModel implements GeneratedModel<ProviderEpoxyModel.Holder>, ProviderEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state constant Epoxy passes to onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes of the row's height and width.
   */
  private OnModelVisibilityChangedListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after adding, so the state it records is the one the model was added with; both bind
    // hooks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final ProviderEpoxyModel.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProviderEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a listener that changes this model makes the check
      // below fail with the during-bind message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProviderEpoxyModel_ onBind(OnModelBoundListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProviderEpoxyModel.Holder holder) {
    // The base model's unbind runs first, then the listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ProviderEpoxyModel_ onUnbind(OnModelUnboundListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProviderEpoxyModel.Holder holder) {
    // The listener sees each state change before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ProviderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProviderEpoxyModel.Holder holder) {
    // The listener gets the same four measures in the same order, before the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ProviderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProviderEpoxyModel_ provider(Provider provider) {
    // A new provider also changes equals and hashCode, so the row rebinds.
    onMutation();
    this.provider = provider;
    return this;
  }

  public Provider provider() {
    return provider;
  }

  @Override
  public ProviderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The id overloads all defer to EpoxyModel and only narrow the return type; id(CharSequence,
   * long), for example, combines a key and a number into one id.
   */
  @Override
  public ProviderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ layout(int layoutRes) {
    // Sets a layout for this instance in place of item_provider from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Lets a grid layout ask this row for its span count.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProviderEpoxyModel_ show(boolean show) {
    // show(false) behaves like hide(): the model stays in the list but displays nothing.
    super.show(show);
    return this;
  }

  @Override
  public ProviderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProviderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // parent is not used; each call makes a new Holder.
    return new ProviderEpoxyModel.Holder();
  }

  @Override
  public ProviderEpoxyModel_ reset() {
    // Clears the four listeners and the provider before the base reset, leaving an empty model
    // that can be filled again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.provider = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProviderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProviderEpoxyModel_ that = (ProviderEpoxyModel_) o;
    // Listeners are compared only by whether they are set, so a fresh lambda passed on each
    // rebuild does not by itself make rows unequal and force a rebind.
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
    // A null provider equals only a null provider.
    if (provider != null ? !provider.equals(that.provider) : that.provider != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: super hash 1, only the bound listener set and a null provider give 32, 992, 30752,
    // 953312, then 29552672.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (provider != null ? provider.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the provider only; listeners are left out.
    return "ProviderEpoxyModel_{" +
        "provider=" + provider +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_provider;
  }
}
