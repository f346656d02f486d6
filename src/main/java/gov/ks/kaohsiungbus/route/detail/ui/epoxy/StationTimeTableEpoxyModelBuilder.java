package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface StationTimeTableEpoxyModelBuilder {
  StationTimeTableEpoxyModelBuilder item(BusStationTimetable.StationTimetableItem.TimeItem item);
}
