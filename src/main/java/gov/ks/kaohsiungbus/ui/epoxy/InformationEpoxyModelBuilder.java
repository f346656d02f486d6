/*
 * Declares the chainable setters for a row model that shows an Information value. Each call
 * returns the builder so the chain continues. Listener types are tied to InformationEpoxyModel_
 * and its Holder, so callbacks see the concrete classes. InformationEpoxyModel_ implements every
 * method and narrows the return type to itself.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import gov.ks.kaohsiungbus.model.Information;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface InformationEpoxyModelBuilder {
  InformationEpoxyModelBuilder id(CharSequence key);

  InformationEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  InformationEpoxyModelBuilder id(CharSequence key, long id);

  InformationEpoxyModelBuilder id(long id);

  InformationEpoxyModelBuilder id(long id1, long id2);

  InformationEpoxyModelBuilder id(Number... ids);

  InformationEpoxyModelBuilder layout(int layoutRes);

  InformationEpoxyModelBuilder onBind(OnModelBoundListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener);

  InformationEpoxyModelBuilder onUnbind(OnModelUnboundListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener);

  InformationEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener);

  InformationEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InformationEpoxyModel_, InformationEpoxyModel.Holder> listener);

  InformationEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The one data setter: the row's content is the Information passed here, and
   * InformationEpoxyModel_ also takes it into equality and hashing.
   */
  InformationEpoxyModelBuilder information(Information information);
}
