/*
 * An Epoxy model that creates a GridCarouse in code and hands it a list of child models on bind.
 * The models list is its only attribute and is required: models() records it in the BitSet, and
 * addTo throws if it was never set. The four listener fields are called from the bind, unbind and
 * visibility hooks. Every setter calls onMutation first, so Epoxy can detect changes made after
 * the model was added to a controller.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import android.view.ViewGroup;

import java.util.BitSet;
import java.util.List;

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
public class GridCarouseModel_ extends EpoxyModel<GridCarouse> implements GeneratedModel<GridCarouse>, GridCarouseModelBuilder {
  /**
   * Bit 0 records whether models() has been called.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private OnModelBoundListener<GridCarouseModel_, GridCarouse> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GridCarouseModel_, GridCarouse> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GridCarouseModel_, GridCarouse> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GridCarouseModel_, GridCarouse> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Null until models() is called, and null again after reset.
   */
  private List<? extends EpoxyModel<?>> models_List;

  public GridCarouseModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required check runs after the model has been added, so a missing models list throws
    // during the controller's build.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  @LayoutRes
  protected int getViewType() {
    // With no layout resource to act as the view type, returning 0 leaves Epoxy to assign one view
    // type per model class.
    return 0;
  }

  @Override
  public GridCarouse buildView(ViewGroup parent) {
    // The view is built in code at full width and wrapped height.
    GridCarouse v = new GridCarouse(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GridCarouse object, final int position) {
    // Throws if the model's hash differs from the one taken when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GridCarouse object, int position) {
    // The listener runs before the check below, so a listener that mutates the model is caught
    // there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public GridCarouseModel_ onBind(OnModelBoundListener<GridCarouseModel_, GridCarouse> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(GridCarouse object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The unbind listener sees the view before clear() is called on it.
    object.clear();
  }

  public GridCarouseModel_ onUnbind(OnModelUnboundListener<GridCarouseModel_, GridCarouse> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GridCarouse object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is called first, then EpoxyModel's own handling.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public GridCarouseModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GridCarouseModel_, GridCarouse> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GridCarouse object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GridCarouseModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GridCarouseModel_, GridCarouse> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GridCarouseModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GridCarouseModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GridCarouseModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GridCarouseModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GridCarouseModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GridCarouseModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GridCarouseModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GridCarouseModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GridCarouseModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GridCarouseModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GridCarouseModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to fall back on, and asking
    // for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(final GridCarouse object) {
    super.bind(object);
    object.setPaddingDp(-1);
    // The list is the same instance stored by models(), so it must not change after the model is
    // added.
    object.setModels(models_List);
  }

  /**
   * <i>Required.</i>
   */
  public GridCarouseModel_ models(List<? extends EpoxyModel<?>> models) {
    // Null is rejected, while an empty list is accepted and counts as set.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public GridCarouseModel_ reset() {
    // After reset, models() must be called again before the model can be added, since the bit is
    // cleared too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.models_List = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GridCarouseModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GridCarouseModel_ that = (GridCarouseModel_) o;
    // Listeners count only as present or absent: a model with listener A equals one with listener
    // B, so swapping listeners alone does not make Epoxy rebind.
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
    // Child model lists are compared with equals, so two models holding equal lists count as
    // unchanged in Epoxy's diff.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The list's own hashCode ties the hash to the child models, as equals does.
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the models list is printed here; the base class adds its own fields after it.
    return "GridCarouseModel_{" +
        "models_List=" + models_List +
        "}" + super.toString();
  }
}
