/*
 * Chainable setters for a header model whose color and title come from resource ids. Each method
 * returns the builder, so a controller can configure it in one expression.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BusOrderStickyEpoxyModelBuilder {
  /**
   * colorRes and titleRes take Android resource ids, not resolved colors or strings.
   */
  BusOrderStickyEpoxyModelBuilder colorRes(int colorRes);

  BusOrderStickyEpoxyModelBuilder titleRes(int titleRes);

  /**
   * The id overloads accept numbers, text, or mixes of both to identify the header.
   */
  BusOrderStickyEpoxyModelBuilder id(long id);

  BusOrderStickyEpoxyModelBuilder id(long id1, long id2);

  BusOrderStickyEpoxyModelBuilder id(CharSequence id);

  BusOrderStickyEpoxyModelBuilder id(CharSequence id1, long id2);

  BusOrderStickyEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  BusOrderStickyEpoxyModelBuilder id(Number... ids);

  BusOrderStickyEpoxyModelBuilder layout(int layoutRes);

  /**
   * The bind, unbind and visibility listeners are typed to BusOrderStickyEpoxyModel_ and its
   * Holder, so callbacks receive the concrete model.
   */
  BusOrderStickyEpoxyModelBuilder onBind(
      OnModelBoundListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener);

  BusOrderStickyEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener);

  BusOrderStickyEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener);

  BusOrderStickyEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BusOrderStickyEpoxyModel_, BusOrderStickyEpoxyModel.Holder> listener);

  BusOrderStickyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
