/*
 * Wraps the plan row model with chained setters, listener hooks and value-based equality so an
 * Epoxy controller can diff and bind rows. Each listener setter and each of click, plan and index
 * calls onMutation before writing, so the base model can catch edits made after the model was
 * added to a controller. addTo records the model's state, and handlePreBind and handlePostBind
 * check that state from add through bind. The four listener fields are fired from the bind, unbind
 * and visibility callbacks. equals and hashCode decide whether a row with the same id must be
 * bound again.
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

import com.norbeno.base.Direction;

import gov.ks.kaohsiungbus.model.remote.retrofit.TBKCPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import gov.ks.kaohsiungbus.planning.R;

/**
 * Generated file. Do not modify!
 */
public class PlanEpoxyModel_ extends PlanEpoxyModel implements GeneratedModel<PlanEpoxyModel.Holder>, PlanEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind after the base bind; null means no callback.
   */
  private OnModelBoundListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PlanEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the state recorded for validation is the model as the
    // controller now holds it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PlanEpoxyModel.Holder object, final int position) {
    // Fails with this phase's message if anything feeding hashCode, such as plan or index, changed
    // between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PlanEpoxyModel.Holder object, int position) {
    // The listener runs before the second check, so a listener or bind step that mutates the model
    // is caught with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PlanEpoxyModel_ onBind(OnModelBoundListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener) {
    // Called before the field is written, so a model already added to a controller is checked
    // before it changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PlanEpoxyModel.Holder object) {
    // The base unbind runs first, and only then does the listener, if set, receive this model and
    // the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PlanEpoxyModel_ onUnbind(OnModelUnboundListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PlanEpoxyModel.Holder object) {
    // Here the listener fires before the base handling, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PlanEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PlanEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PlanEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PlanEpoxyModel_, PlanEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PlanEpoxyModel_ click(Function2<? super Integer, ? super Direction, Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  public Function2<? super Integer, ? super Direction, Unit> click() {
    // Reads through the base getter, so it returns null after reset.
    return super.getClick();
  }

  @Override
  public PlanEpoxyModel_ plan(TBKCPlan plan) {
    // plan is written straight into the field, while click and index go through the base setters.
    onMutation();
    this.plan = plan;
    return this;
  }

  public TBKCPlan plan() {
    return this.plan;
  }

  @Override
  public PlanEpoxyModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public PlanEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlanEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PlanEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PlanEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlanEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PlanEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PlanEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PlanEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PlanEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PlanEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PlanEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PlanEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Creates an empty Holder; the parent view is not passed to it.
    return new PlanEpoxyModel.Holder();
  }

  @Override
  public PlanEpoxyModel_ reset() {
    // Clears the listeners and click, nulls plan, sets index to 0 and expanded to false, then lets
    // the base reset clear its own state, so a reused model starts from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    this.plan = null;
    super.setIndex(0);
    super.setExpanded(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlanEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first, so base fields such as the id must match before this class's
    // fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    PlanEpoxyModel_ that = (PlanEpoxyModel_) o;
    // Listeners and click are compared only on whether they are set. Two models whose click
    // lambdas differ but are both non-null count as equal, so replacing a lambda alone does not
    // cause a rebind.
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
    // plan uses its own equals; two nulls match, while a null and a non-null do not.
    if (plan != null ? !plan.equals(that.plan) : that.plan != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener and click adds 1 if set and 0 if not. With base hash h, no listeners, click
    // set, plan null and index 2, the four zeros give 31^4·h, click gives 31^5·h+1, plan gives
    // 31^6·h+31, and index gives 31^7·h+963, all in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (plan != null ? plan.hashCode() : 0);
    result = 31 * result + getIndex();
    return result;
  }

  @Override
  public String toString() {
    // Lists click, plan, index and isExpanded, followed by the base string.
    return "PlanEpoxyModel_{"
        + "click=" + getClick()
        + ", plan=" + plan
        + ", index=" + getIndex()
        + ", isExpanded=" + isExpanded()
        + "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_planning;
  }
}
