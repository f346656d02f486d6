/*
 * Row model that renders one Information value with item_shared_mobility and carries optional
 * bind, unbind and visibility listeners. The listener and information setters pass through
 * onMutation before they store anything, and every setter returns this model, so calls chain but
 * cannot change a model already handed to a controller. When Epoxy binds, unbinds or reports
 * visibility, the stored listener, if any, is called alongside the base SharedMobilityEpoxyModel
 * hooks. Equality joins the base model's fields, the information value and whether each listener
 * is present, which is what Epoxy's diff uses to decide a rebind.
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

import gov.ks.kaohsiungbus.model.Information;
import gov.ks.kaohsiungbus.ui.information.R;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class SharedMobilityEpoxyModel_ extends SharedMobilityEpoxyModel implements GeneratedModel<SharedMobilityEpoxyModel.Holder>, SharedMobilityEpoxyModelBuilder {
  /**
   * Null unless onBind was called; handlePostBind passes it this model, the holder and the
   * position.
   */
  private OnModelBoundListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base model has run.
   */
  private OnModelUnboundListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called with the state constant before the base model handles it.
   */
  private OnModelVisibilityStateChangedListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible share and pixel size of height and width, in that order.
   */
  private OnModelVisibilityChangedListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: the model is added first, then its state is noted for the two bind checks
    // below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final SharedMobilityEpoxyModel.Holder holder, final int position) {
    // If a setter ran between add and bind, the state no longer matches and this check fails with
    // the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SharedMobilityEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before validation, so any change it makes to this model is caught by the
      // check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SharedMobilityEpoxyModel_ onBind(OnModelBoundListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SharedMobilityEpoxyModel.Holder holder) {
    // Base unbind first, listener second.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SharedMobilityEpoxyModel_ onUnbind(OnModelUnboundListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SharedMobilityEpoxyModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base model.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SharedMobilityEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SharedMobilityEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order as the state callback: listener, then base model, with all four measures passed
      // through.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public SharedMobilityEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ information(Information information) {
    // A different Information makes equals false and changes hashCode, so the row is rebound.
    onMutation();
    this.information = information;
    return this;
  }

  /**
   * Getter only; reading the value needs no mutation check.
   */
  public Information information() {
    return information;
  }

  @Override
  public SharedMobilityEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ id(Number... ids) {
    // Each id overload forwards to EpoxyModel.id and returns this subtype, so the chain keeps the
    // builder methods.
    super.id(ids);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    // Key plus more keys: all of them feed one id, so the same keys give the same id on each
    // build.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ layout(int layoutRes) {
    // Replaces item_shared_mobility for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ show() {
    // show() and show(true) display the row; show(false) and hide() keep it in the list without
    // showing it.
    super.show();
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SharedMobilityEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SharedMobilityEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // parent is unused; every call returns a new empty Holder.
    return new SharedMobilityEpoxyModel.Holder();
  }

  @Override
  public SharedMobilityEpoxyModel_ reset() {
    // Every field this class adds is cleared before super.reset, which handles the base model's
    // state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.information = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SharedMobilityEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SharedMobilityEpoxyModel_ that = (SharedMobilityEpoxyModel_) o;
    // Only null-ness is compared for listeners, so rebuilding with new listener instances does not
    // make two otherwise equal rows differ.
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
    // Information is compared with its own equals; null matches only null.
    if (information != null ? !information.equals(that.information) : that.information != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add 1 or 0; example: super hash 0, no listeners and information with hash 5
    // give 0, 0, 0, 0 and finally 5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (information != null ? information.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows information only, then the base model's text.
    return "SharedMobilityEpoxyModel_{" +
        "information=" + information +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout when layout() was not called.
    return R.layout.item_shared_mobility;
  }
}
