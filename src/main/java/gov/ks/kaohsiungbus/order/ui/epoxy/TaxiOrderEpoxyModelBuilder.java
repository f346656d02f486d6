/*
 * Declares the chained configuration calls for a taxi order list model. These set the order and
 * its two stations, an editable flag, and click and delete callbacks that each receive an Order,
 * along with the standard Epoxy id, layout, span and listener setters. Every method returns the
 * builder, so the calls can be strung together in any order.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.pojo.BusStation;
import gov.ks.kaohsiungbus.model.pojo.room.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TaxiOrderEpoxyModelBuilder {
  /**
   * Takes a Kotlin (Order) -> Unit lambda, written with Function1 and Unit so Java callers can
   * supply one too; delete below takes the same shape.
   */
  TaxiOrderEpoxyModelBuilder click(
      Function1<? super Order, Unit> click);

  TaxiOrderEpoxyModelBuilder delete(
      Function1<? super Order, Unit> delete);

  TaxiOrderEpoxyModelBuilder editable(boolean editable);

  TaxiOrderEpoxyModelBuilder order(Order order);

  TaxiOrderEpoxyModelBuilder depStation(BusStation depStation);

  TaxiOrderEpoxyModelBuilder destStation(BusStation destStation);

  /**
   * The id overloads combine numbers or strings into one model id, which Epoxy uses to match this
   * row across list updates.
   */
  TaxiOrderEpoxyModelBuilder id(long id);

  TaxiOrderEpoxyModelBuilder id(long id1, long id2);

  TaxiOrderEpoxyModelBuilder id(CharSequence id);

  TaxiOrderEpoxyModelBuilder id(CharSequence id1, long id2);

  TaxiOrderEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  TaxiOrderEpoxyModelBuilder id(Number... ids);

  TaxiOrderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name TaxiOrderEpoxyModel_ and its Holder, so a callback receives the
   * concrete model.
   */
  TaxiOrderEpoxyModelBuilder onBind(
      OnModelBoundListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener);

  TaxiOrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener);

  TaxiOrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener);

  TaxiOrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TaxiOrderEpoxyModel_, TaxiOrderEpoxyModel.Holder> listener);

  TaxiOrderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
