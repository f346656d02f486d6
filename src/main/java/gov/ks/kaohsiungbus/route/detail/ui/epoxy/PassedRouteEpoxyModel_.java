/*
 * Adapts the passed-route row model for Epoxy. Its chainable setters click, estimate and route
 * call onMutation before writing, so a model that has already been added to a controller cannot
 * change unnoticed. addTo records a hashCode snapshot, and both bind hooks throw if the model has
 * drifted from it. Equality combines super.equals, whether a click callback is set, and the
 * estimate's own equals.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import gov.ks.kaohsiungbus.R;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class PassedRouteEpoxyModel_ extends PassedRouteEpoxyModel implements GeneratedModel<PassedRouteEpoxyModel.Holder>, PassedRouteEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final PassedRouteEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PassedRouteEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PassedRouteEpoxyModel_ click(Function1<? super BusRouteStation, Unit> click) {
    onMutation();
    // click and estimate go through the superclass setters, while route below is written straight
    // to the field.
    super.setClick(click);
    return this;
  }

  @Override
  public PassedRouteEpoxyModel_ estimate(Estimate estimate) {
    onMutation();
    super.setEstimate(estimate);
    return this;
  }

  @Override
  public PassedRouteEpoxyModel_ route(BusRouteStation route) {
    onMutation();
    this.route = route;
    return this;
  }

  @Override
  public PassedRouteEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected PassedRouteEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new PassedRouteEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PassedRouteEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PassedRouteEpoxyModel_ that = (PassedRouteEpoxyModel_) o;
    // Only the presence of a click callback counts, so replacing one lambda with another does not
    // by itself make the models unequal.
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    if (getEstimate() != null ? !getEstimate().equals(that.getEstimate()) : that.getEstimate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h, a click set and a null estimate, the result is (h·31 + 1)·31 + 0 = h·961 +
    // 31.
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getEstimate() != null ? getEstimate().hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_route_est;
  }
}
