/*
 * Declares the chainable setters for a loading row. Each method returns the builder. There is no
 * data setter, so only the id, layout, span size and listeners can be set.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface LoadingViewModelBuilder {
  /**
   * These id overloads give the row the identity Epoxy uses to match it across rebuilds.
   */
  LoadingViewModelBuilder id(long id);

  LoadingViewModelBuilder id(Number... ids);

  LoadingViewModelBuilder id(long id1, long id2);

  LoadingViewModelBuilder id(CharSequence key);

  LoadingViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LoadingViewModelBuilder id(CharSequence key, long id);

  LoadingViewModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed to LoadingViewModel_ and the LoadingView itself rather than a holder, so
   * callbacks get the view directly.
   */
  LoadingViewModelBuilder onBind(OnModelBoundListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder onUnbind(OnModelUnboundListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingViewModel_, LoadingView> listener);

  LoadingViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
