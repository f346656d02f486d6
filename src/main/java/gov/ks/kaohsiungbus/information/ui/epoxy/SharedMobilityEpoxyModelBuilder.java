/*
 * Fluent interface for the shared-mobility row model: id overloads, a layout override, bind,
 * unbind and visibility listeners, a span-size callback and the Information it shows. Every method
 * returns the builder, so calls chain.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.Information;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface SharedMobilityEpoxyModelBuilder {
  SharedMobilityEpoxyModelBuilder id(CharSequence key);

  /**
   * Several keys are combined into one id, so the same keys give the same id on each build.
   */
  SharedMobilityEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  SharedMobilityEpoxyModelBuilder id(CharSequence key, long id);

  SharedMobilityEpoxyModelBuilder id(long id);

  SharedMobilityEpoxyModelBuilder id(long id1, long id2);

  SharedMobilityEpoxyModelBuilder id(Number... ids);

  SharedMobilityEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed to SharedMobilityEpoxyModel_ and its Holder, so they receive the concrete
   * model.
   */
  SharedMobilityEpoxyModelBuilder onBind(OnModelBoundListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener);

  SharedMobilityEpoxyModelBuilder onUnbind(OnModelUnboundListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener);

  SharedMobilityEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener);

  SharedMobilityEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SharedMobilityEpoxyModel_, SharedMobilityEpoxyModel.Holder> listener);

  SharedMobilityEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the content; the model compares rows by this value.
   */
  SharedMobilityEpoxyModelBuilder information(Information information);
}
