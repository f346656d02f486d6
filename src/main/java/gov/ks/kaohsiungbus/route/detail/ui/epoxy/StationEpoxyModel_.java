/*
 * Adapts the station row model for Epoxy. The station, click and selected setters each call
 * onMutation before writing, so a model cannot change after addTo without failing the checks in
 * handlePreBind or handlePostBind. Equality combines super.equals, the station by value, whether a
 * click callback is set, and the selected flag.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import gov.ks.kaohsiungbus.model.pojo.BusStation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gov.ks.kaohsiungbus.route.detail.R;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class StationEpoxyModel_ extends StationEpoxyModel implements GeneratedModel<StationEpoxyModel.Holder>, StationEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final StationEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StationEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StationEpoxyModel_ station(BusStation station) {
    onMutation();
    // station is written straight to the field, while click and selected go through the superclass
    // setters.
    this.station = station;
    return this;
  }

  @Override
  public StationEpoxyModel_ click(Function0<Unit> click) {
    onMutation();
    super.setClick(click);
    return this;
  }

  @Override
  public StationEpoxyModel_ selected(boolean selected) {
    onMutation();
    // selected takes part in equals and hashCode, so toggling it makes Epoxy rebind the row.
    super.setSelected(selected);
    return this;
  }

  @Override
  protected StationEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new StationEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StationEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StationEpoxyModel_ that = (StationEpoxyModel_) o;
    // The station uses its own equals, and two null stations are equal.
    if (station != null ? !station.equals(that.station) : that.station != null) {
      return false;
    }
    if ((getClick() == null) != (that.getClick() == null)) {
      return false;
    }
    // Only whether a click callback is set counts, not which instance it is.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h, a null station, a click set and selected true, the result is ((h·31 +
    // 0)·31 + 1)·31 + 1 = h·29791 + 32.
    result = 31 * result + (station != null ? station.hashCode() : 0);
    result = 31 * result + (getClick() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout has been set.
    return R.layout.item_station_timetable_station;
  }
}
