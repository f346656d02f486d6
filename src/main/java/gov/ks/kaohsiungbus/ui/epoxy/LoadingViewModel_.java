/*
 * Describes one Epoxy list row whose view, a LoadingView, is built in code rather than inflated
 * from a layout resource. A controller adds the model with addTo, the adapter creates the view
 * through buildView, and binding then passes through handlePreBind and handlePostBind, which check
 * that the model was not changed after it was added. The model's only state of its own is four
 * optional listeners, set through the chained onBind, onUnbind, onVisibilityStateChanged and
 * onVisibilityChanged setters. equals and hashCode count only whether each listener is set, on top
 * of what the base model compares.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class LoadingViewModel_ extends EpoxyModel<LoadingView> implements GeneratedModel<LoadingView>, LoadingViewModelBuilder {
  /**
   * Called from handlePostBind once the view is bound; null means no callback is made.
   */
  private OnModelBoundListener<LoadingViewModel_, LoadingView> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has finished unbinding the view.
   */
  private OnModelUnboundListener<LoadingViewModel_, LoadingView> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the new visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<LoadingViewModel_, LoadingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible sizes and percentages before the base class handles them.
   */
  private OnModelVisibilityChangedListener<LoadingViewModel_, LoadingView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LoadingViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller when Epoxy records it for
    // the change checks that handlePreBind and handlePostBind run later.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getViewType() {
    // Returns 0 instead of a layout id because no layout resource backs this view; asking this
    // model for its default layout would throw (see getDefaultLayout).
    return 0;
  }

  @Override
  public LoadingView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content; MarginLayoutParams lets margins be set
    // on the view later.
    LoadingView v = new LoadingView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingView object, final int position) {
    // Nothing is bound here. The check compares the current hashCode with the one recorded at
    // addTo, so a setter called in between, such as onBind, changes that hash and fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LoadingView object, int position) {
    // The listener runs before the second check, so a listener that changes the model is caught
    // straight away.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is written so that Epoxy can report a change to a model that
   * is already in a controller; the same pattern holds for the other listener setters.
   */
  public LoadingViewModel_ onBind(OnModelBoundListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoadingView object) {
    // The base class unbinds first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LoadingViewModel_ onUnbind(OnModelUnboundListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadingView object) {
    // The listener runs before the base class here, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LoadingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadingView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LoadingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingViewModel_, LoadingView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only forwards to the base class and returns this, so chained calls keep the
   * concrete model type; layout, spanSizeOverride, show and hide below follow the same pattern.
   */
  @Override
  public LoadingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LoadingViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LoadingViewModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LoadingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Any path that asks this model for its default layout fails here, because the view exists
    // only in code through buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingViewModel_ reset() {
    // The listeners are cleared before super.reset clears the base model's state, which lets the
    // instance be reused as if it were new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingViewModel_)) {
      return false;
    }
    // super.equals compares the base model's own fields before any listener is looked at.
    if (!super.equals(o)) {
      return false;
    }
    LoadingViewModel_ that = (LoadingViewModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different non-null
    // bound listeners still count as equal, so passing a new lambda on every build does not make
    // Epoxy's diff see a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 before the next multiply. From a base hash h with only the bound
    // listener set, the result is 923521*h + 29791, which is h*31^4 + 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the class name and the base model's text are printed, because the listeners are left
    // out.
    return "LoadingViewModel_{" +
        "}" + super.toString();
  }
}
