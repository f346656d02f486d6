/*
 * Declares the chained setters that configure one Provider row in an Epoxy list. They cover id
 * overloads for a stable identity, an optional layout and span size, the Provider value, and bind,
 * unbind and visibility listeners typed to ProviderEpoxyModel_ and its holder. Unlike the e-ticket
 * builder, it has no click callback. Each method returns the builder, so calls chain.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norbeno.base.Provider;

public interface ProviderEpoxyModelBuilder {
    ProviderEpoxyModelBuilder id(long id);

    ProviderEpoxyModelBuilder id(long id1, long id2);

    ProviderEpoxyModelBuilder id(CharSequence key);

    ProviderEpoxyModelBuilder id(CharSequence key1, long id2);

    ProviderEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

    ProviderEpoxyModelBuilder id(Number... ids);

    ProviderEpoxyModelBuilder layout(int layoutRes);

    ProviderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the Provider the model carries; this is the only data setter the builder declares.
     */
    ProviderEpoxyModelBuilder provider(Provider provider);

    ProviderEpoxyModelBuilder onBind(OnModelBoundListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener);

    ProviderEpoxyModelBuilder onUnbind(OnModelUnboundListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener);

    ProviderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener);

    ProviderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProviderEpoxyModel_, ProviderEpoxyModel.Holder> listener);
}
