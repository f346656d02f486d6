/*
 * Fluent setter interface for the favorite-estimate row model: its id, whether it is editable, two
 * callbacks, and the favorite, route, station and estimate it shows. Each call returns the
 * builder, so calls chain in any order.
 */
package gov.ks.kaohsiungbus.favorite.ui.epoxy;

import gov.ks.kaohsiungbus.model.pojo.BusRoute;
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation;
import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.Estimate;
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FavoriteEstimateEpoxyModelBuilder {
  FavoriteEstimateEpoxyModelBuilder id(Number... ids);

  FavoriteEstimateEpoxyModelBuilder editable(boolean editable);

  /**
   * click and delete each receive a BusRouteStation, and the Kotlin function types accept plain
   * lambdas.
   */
  FavoriteEstimateEpoxyModelBuilder click(Function1<? super BusRouteStation, Unit> click);

  FavoriteEstimateEpoxyModelBuilder delete(Function1<? super BusRouteStation, Unit> deleteClick);

  FavoriteEstimateEpoxyModelBuilder favoriteStation(FavoriteStation favoriteStation);

  FavoriteEstimateEpoxyModelBuilder route(BusRoute route);

  FavoriteEstimateEpoxyModelBuilder station(BusStation station);

  FavoriteEstimateEpoxyModelBuilder estimate(Estimate estimate);
}
