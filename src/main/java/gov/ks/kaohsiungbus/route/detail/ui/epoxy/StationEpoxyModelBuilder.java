package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import gov.ks.kaohsiungbus.model.pojo.BusStation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface StationEpoxyModelBuilder {
  StationEpoxyModelBuilder station(BusStation station);

  StationEpoxyModelBuilder click(Function0<Unit> click);

  StationEpoxyModelBuilder selected(boolean selected);
}
