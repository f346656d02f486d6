/*
 * Declares the fluent setters for the image variant of a home menu row. Every method hands back
 * the builder so a chain can continue. Listener parameters are bound to HomeMenuImageEpoxyModel_
 * and its Holder, so a callback gets the concrete model and holder types. HomeMenuImageEpoxyModel_
 * implements each method and returns itself.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.HomeItem;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface HomeMenuImageEpoxyModelBuilder {
  HomeMenuImageEpoxyModelBuilder id(CharSequence key);

  HomeMenuImageEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  HomeMenuImageEpoxyModelBuilder id(CharSequence key, long id);

  HomeMenuImageEpoxyModelBuilder id(long id);

  HomeMenuImageEpoxyModelBuilder id(long id1, long id2);

  HomeMenuImageEpoxyModelBuilder id(Number... ids);

  HomeMenuImageEpoxyModelBuilder layout(int layoutRes);

  HomeMenuImageEpoxyModelBuilder onBind(OnModelBoundListener<HomeMenuImageEpoxyModel_, HomeMenuImageEpoxyModel.Holder> listener);

  HomeMenuImageEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeMenuImageEpoxyModel_, HomeMenuImageEpoxyModel.Holder> listener);

  HomeMenuImageEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeMenuImageEpoxyModel_, HomeMenuImageEpoxyModel.Holder> listener);

  HomeMenuImageEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeMenuImageEpoxyModel_, HomeMenuImageEpoxyModel.Holder> listener);

  HomeMenuImageEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sole content setter: the row shows whatever HomeItem is passed here, and
   * HomeMenuImageEpoxyModel_ keeps it in the inherited item field, null included.
   */
  HomeMenuImageEpoxyModelBuilder item(HomeItem item);
}
