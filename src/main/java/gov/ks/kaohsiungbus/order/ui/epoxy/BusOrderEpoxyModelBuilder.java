/*
 * Declares the chainable setters for a list item model that shows one bus Order with its departure
 * and destination BusStation. BusOrderEpoxyModel_ implements it. Every method returns the builder,
 * so calls can be strung together before the model is added to an Epoxy controller.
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

public interface BusOrderEpoxyModelBuilder {
  /**
   * click and delete take Kotlin callbacks that receive an Order and return Unit, so Kotlin
   * lambdas can be passed directly.
   */
  BusOrderEpoxyModelBuilder click(
      Function1<? super Order, Unit> click);

  BusOrderEpoxyModelBuilder delete(
      Function1<? super Order, Unit> delete);

  BusOrderEpoxyModelBuilder editable(boolean editable);

  BusOrderEpoxyModelBuilder order(Order order);

  BusOrderEpoxyModelBuilder depStation(BusStation depStation);

  BusOrderEpoxyModelBuilder destStation(BusStation destStation);

  /**
   * The id overloads give the item its identity from numbers, text, or combinations of both.
   */
  BusOrderEpoxyModelBuilder id(long id);

  BusOrderEpoxyModelBuilder id(long id1, long id2);

  BusOrderEpoxyModelBuilder id(CharSequence id);

  BusOrderEpoxyModelBuilder id(CharSequence id1, long id2);

  BusOrderEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  BusOrderEpoxyModelBuilder id(Number... ids);

  BusOrderEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types are bound to BusOrderEpoxyModel_ and its Holder, so callbacks receive the
   * concrete model rather than this builder.
   */
  BusOrderEpoxyModelBuilder onBind(
      OnModelBoundListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener);

  BusOrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener);

  BusOrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener);

  BusOrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BusOrderEpoxyModel_, BusOrderEpoxyModel.Holder> listener);

  BusOrderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
