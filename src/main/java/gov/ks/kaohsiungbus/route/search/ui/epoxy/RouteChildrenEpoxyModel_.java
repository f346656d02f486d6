/*
 * Adds optional lifecycle listeners, chainable setters and value-based equality to
 * RouteChildrenEpoxyModel, so an Epoxy controller can build and diff route rows. Each data setter
 * calls onMutation first, stores the value through the parent's accessor or its route field, and
 * returns this for chaining. After addTo, Epoxy checks in handlePreBind and handlePostBind that
 * the model was not changed. It then calls unbind and the visibility callbacks, each of which
 * forwards to a listener if one is set. equals and hashCode decide when a row counts as changed,
 * and reset returns the model to an empty state.
 */
package gov.ks.kaohsiungbus.route.search.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery;
import gov.ks.kaohsiungbus.route.search.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class RouteChildrenEpoxyModel_ extends RouteChildrenEpoxyModel implements GeneratedModel<RouteChildrenEpoxyModel.Holder>, RouteChildrenEpoxyModelBuilder {
  /**
   * The four listener fields start null and are cleared by reset. equals and hashCode look only at
   * whether each one is null, never at which listener it is.
   */
  private OnModelBoundListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model for Epoxy's debug validation so that later bind checks can spot edits made
    // after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel, final RouteChildrenEpoxyModel.Holder holder, final int position) {
    // Runs before binding and throws if the model's state differs from when it was added, catching
    // edits between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final RouteChildrenEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener gets this model, the holder and the adapter position, and runs only
      // when one was set.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a listener that changes the model during binding fails
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RouteChildrenEpoxyModel_ onBind(
      OnModelBoundListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener) {
    // onMutation makes Epoxy reject changes to a model already added to a controller. Because it
    // runs before the assignment, the field is left untouched when it throws.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RouteChildrenEpoxyModel.Holder holder) {
    // The parent's unbind runs before the listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public RouteChildrenEpoxyModel_ onUnbind(
      OnModelUnboundListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RouteChildrenEpoxyModel.Holder object) {
    // Here the listener runs before the parent's handler, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RouteChildrenEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RouteChildrenEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RouteChildrenEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RouteChildrenEpoxyModel_, RouteChildrenEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ click(Function1<? super BusRoute, Unit> click) {
    onMutation();
    // The click lambda lives in the parent and is stored through its setter, so click() reads it
    // back with getClick().
    super.setClick(click);
    return this;
  }

  public Function1<? super BusRoute, Unit> click() {
    return super.getClick();
  }

  @Override
  public RouteChildrenEpoxyModel_ longClick(Function1<? super BusRoute, Unit> longClick) {
    onMutation();
    super.setLongClick(longClick);
    return this;
  }

  public Function1<? super BusRoute, Unit> longClick() {
    return super.getLongClick();
  }

  @Override
  public RouteChildrenEpoxyModel_ route(BusRoute route) {
    onMutation();
    // Unlike click, longClick and annotation, route is assigned as a field directly. equals and
    // hashCode compare its value.
    this.route = route;
    return this;
  }

  public BusRoute route() {
    return route;
  }

  @Override
  public RouteChildrenEpoxyModel_ annotation(RouteAnnotationQuery.RouteAnnotation annotation) {
    onMutation();
    super.setAnnotation(annotation);
    return this;
  }

  public RouteAnnotationQuery.RouteAnnotation annotation() {
    return super.getAnnotation();
  }

  @Override
  public RouteChildrenEpoxyModel_ id(long id) {
    // The id, layout, span and show/hide overloads only delegate and narrow the return type, so
    // chained calls stay typed as RouteChildrenEpoxyModel_.
    super.id(id);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RouteChildrenEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected RouteChildrenEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets an empty Holder. The parent ViewParent is not used.
    return new RouteChildrenEpoxyModel.Holder();
  }

  @Override
  public RouteChildrenEpoxyModel_ reset() {
    // Clears listeners, lambdas, route and annotation before super.reset, so a reset model
    // compares equal to a newly built one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setClick(null);
    super.setLongClick(null);
    this.route = null;
    super.setAnnotation(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RouteChildrenEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    RouteChildrenEpoxyModel_ that = (RouteChildrenEpoxyModel_) o;
    // Listeners and lambdas are compared only by whether they are null. Two rows with different
    // click lambdas but the same route and annotation are equal, so passing a new lambda alone
    // does not make Epoxy rebind the row.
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
    if ((getLongClick() == null) != (that.getLongClick() == null)) {
      return false;
    }
    // route and annotation are compared by value, so a changed BusRoute or annotation makes the
    // row differ and be bound again.
    if (route != null ? !route.equals(that.route) : that.route != null) {
      return false;
    }
    if (getAnnotation() != null ? !getAnnotation().equals(that.getAnnotation()) : that.getAnnotation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or lambda adds 1 or 0, matching equals. For example, with parent hash h, only
    // click set, and route and annotation null, the result is 31^8·h + 31^3, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getLongClick() != null ? 1 : 0);
    result = 31 * result + (route != null ? route.hashCode() : 0);
    result = 31 * result + (getAnnotation() != null ? getAnnotation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only route and annotation, followed by the parent's text; listeners and lambdas are
    // left out.
    return "RouteChildrenEpoxyModel_{"
        + "route=" + route
        + ", annotation=" + getAnnotation()
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called to pick another layout resource.
    return R.layout.item_route;
  }
}
