/*
 * Concrete Epoxy model for the permission request row: it adds to PermissionRequestEpoxyModel the
 * listener fields, chainable setters and debug checks that Epoxy expects of a model class. Setters
 * call onMutation before writing. addTo registers the model and records its state, and
 * handlePreBind and handlePostBind recheck that state around binding, so equals and hashCode
 * decide what counts as a change. Bind, unbind and visibility events reach the overrides here,
 * which forward to whichever listener is set, and reset clears every listener and the click action
 * before delegating.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class PermissionRequestEpoxyModel_ extends PermissionRequestEpoxyModel implements GeneratedModel<PermissionRequestEpoxyModel.Holder>, PermissionRequestEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and only whether it is set, not which
   * listener it is, takes part in equals and hashCode.
   */
  private OnModelBoundListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super has added the model, this lets Epoxy record the model's hashCode at adding time,
    // the value the two bind checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final PermissionRequestEpoxyModel.Holder holder, final int position) {
    // Runs before the view is bound and fails with this message when the hashCode no longer
    // matches the one recorded at adding, which catches a setter called after the model was handed
    // to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PermissionRequestEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The check comes after the listener, so a change made during the bind or by the listener is
      // reported with the second message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PermissionRequestEpoxyModel_ onBind(OnModelBoundListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller; every setter here follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PermissionRequestEpoxyModel.Holder holder) {
    // Unlike the bind path, super runs first here, so the listener sees the holder after the base
    // class has finished unbinding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public PermissionRequestEpoxyModel_ onUnbind(OnModelUnboundListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PermissionRequestEpoxyModel.Holder holder) {
    // The listener is told before super handles the new state, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PermissionRequestEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PermissionRequestEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PermissionRequestEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ click(Function0<Unit> click) {
    onMutation();
    // The action is stored in the base class and read back by click(); replacing one non-null
    // action with another leaves equals and hashCode unchanged.
    super.setClick(click);
    return this;
  }

  public Function0<Unit> click() {
    return super.getClick();
  }

  @Override
  public PermissionRequestEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PermissionRequestEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PermissionRequestEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder; the parent view is not used.
    return new PermissionRequestEpoxyModel.Holder();
  }

  @Override
  public PermissionRequestEpoxyModel_ reset() {
    // Listeners and the click action are cleared first, so the subclass state is back at its
    // defaults before the base class resets its own.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PermissionRequestEpoxyModel_)) {
      return false;
    }
    // super.equals compares the base class state first. After that, only whether each listener and
    // the click action is set is compared, so two models that differ only in lambda instances
    // count as equal.
    if (!super.equals(o)) {
      return false;
    }
    PermissionRequestEpoxyModel_ that = (PermissionRequestEpoxyModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag is mixed in as 0 or 1 with the usual multiplier of 31, in the same order
    // as equals. Example: with super hash h, no listeners and a click set, the result is 31^5*h +
    // 1 = 28629151*h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClick() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own; the braces stay empty and the base class string follows them.
    return "PermissionRequestEpoxyModel_{" +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not been called.
    return R.layout.item_permission_request;
  }
}
