package gov.ks.kaohsiungbus.route.detail.ui.epoxy;

import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface PassedRouteEpoxyModelBuilder {
  PassedRouteEpoxyModelBuilder id(CharSequence key);

  PassedRouteEpoxyModelBuilder click(Function1<? super BusRouteStation, Unit> click);

  PassedRouteEpoxyModelBuilder estimate(Estimate estimate);

  PassedRouteEpoxyModelBuilder route(BusRouteStation route);
}
