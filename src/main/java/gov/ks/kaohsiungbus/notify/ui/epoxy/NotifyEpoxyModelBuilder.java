/*
 * Declares the chainable setters that configure a notify list row for an Epoxy controller: its
 * Notify data, route, station, edit mode, click and delete callbacks, id, layout, span size and
 * lifecycle listeners. Every method returns the builder so calls can be chained, and
 * NotifyEpoxyModel_ implements it.
 */
package gov.ks.kaohsiungbus.notify.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norbeno.base.Route;
import com.norbeno.base.Station;

import gov.ks.kaohsiungbus.model.pojo.room.Notify;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NotifyEpoxyModelBuilder {
  NotifyEpoxyModelBuilder click(Function1<? super Notify, Unit> click);

  NotifyEpoxyModelBuilder delete(Function1<? super Notify, Unit> delete);

  NotifyEpoxyModelBuilder editable(boolean editable);

  NotifyEpoxyModelBuilder data(Notify data);

  NotifyEpoxyModelBuilder route(Route route);

  NotifyEpoxyModelBuilder station(Station station);

  /**
   * The id overloads give the row its stable Epoxy identity from a number, several numbers, a pair
   * of longs or text keys; Epoxy's diffing treats rows that share an id as the same item.
   */
  NotifyEpoxyModelBuilder id(long id);

  NotifyEpoxyModelBuilder id(Number... ids);

  NotifyEpoxyModelBuilder id(long id1, long id2);

  NotifyEpoxyModelBuilder id(CharSequence key);

  NotifyEpoxyModelBuilder id(CharSequence key, long id);

  NotifyEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  NotifyEpoxyModelBuilder layout(int layoutRes);

  NotifyEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  NotifyEpoxyModelBuilder onBind(OnModelBoundListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener);

  NotifyEpoxyModelBuilder onUnbind(OnModelUnboundListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener);

  NotifyEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener);

  NotifyEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotifyEpoxyModel_, NotifyEpoxyModel.Holder> listener);
}
