/*
 * Adapts the station-timetable row model for Epoxy. It has a single chainable setter, item, which
 * calls onMutation before writing so the model cannot change after addTo. The bind hooks throw if
 * hashCode has drifted from the snapshot taken in addTo. Equality is super.equals plus the item's
 * own equals.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable;
import gov.ks.kaohsiungbus.route.detail.R;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public class StationTimeTableEpoxyModel_ extends StationTimeTableEpoxyModel implements GeneratedModel<StationTimeTableEpoxyModel.Holder>, StationTimeTableEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final StationTimeTableEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StationTimeTableEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StationTimeTableEpoxyModel_ item(BusStationTimetable.StationTimetableItem.TimeItem item) {
    onMutation();
    // item feeds hashCode, so writing it after addTo would fail the bind checks, and onMutation
    // stops that earlier.
    this.item = item;
    return this;
  }

  @Override
  protected StationTimeTableEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new StationTimeTableEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StationTimeTableEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StationTimeTableEpoxyModel_ that = (StationTimeTableEpoxyModel_) o;
    // Two null items are equal, and otherwise item.equals decides.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h, the result is h·31 + item.hashCode(), or just h·31 when item is null.
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This class uses the same layout resource as RouteTimeTableEpoxyModel_.
    return R.layout.item_timetable;
  }
}
