/*
 * Declares the chainable setters for a home menu row model. Each method returns the builder so
 * calls can be strung together. The listener types are fixed to HomeMenuEpoxyModel_ and its
 * Holder, so callbacks receive the concrete model. HomeMenuEpoxyModel_ implements every method
 * here and narrows the return type to itself.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.HomeItem;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface HomeMenuEpoxyModelBuilder {
  HomeMenuEpoxyModelBuilder id(CharSequence key);

  HomeMenuEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  HomeMenuEpoxyModelBuilder id(CharSequence key, long id);

  HomeMenuEpoxyModelBuilder id(long id);

  HomeMenuEpoxyModelBuilder id(long id1, long id2);

  HomeMenuEpoxyModelBuilder id(Number... ids);

  HomeMenuEpoxyModelBuilder layout(int layoutRes);

  HomeMenuEpoxyModelBuilder onBind(OnModelBoundListener<HomeMenuEpoxyModel_, HomeMenuEpoxyModel.Holder> listener);

  HomeMenuEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeMenuEpoxyModel_, HomeMenuEpoxyModel.Holder> listener);

  HomeMenuEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeMenuEpoxyModel_, HomeMenuEpoxyModel.Holder> listener);

  HomeMenuEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeMenuEpoxyModel_, HomeMenuEpoxyModel.Holder> listener);

  HomeMenuEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only data setter, so the row's content rests on this HomeItem; HomeMenuEpoxyModel_
   * stores it in the inherited item field.
   */
  HomeMenuEpoxyModelBuilder item(HomeItem item);
}
