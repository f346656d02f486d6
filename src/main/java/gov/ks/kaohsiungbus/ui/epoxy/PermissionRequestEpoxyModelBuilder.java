/*
 * Declares the chainable setter methods of PermissionRequestEpoxyModel_, which implements each of
 * them and returns itself, so calls can be strung together before the model is added to a
 * controller. The listener setters are typed to that concrete model and its Holder, so callbacks
 * receive those exact types without casts. click takes a Kotlin no-argument function as the row's
 * action.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface PermissionRequestEpoxyModelBuilder {
  /**
   * The id overloads offer different ways to supply the model's identity, from a single key or
   * number to several values combined into one id.
   */
  PermissionRequestEpoxyModelBuilder id(CharSequence key);

  PermissionRequestEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  PermissionRequestEpoxyModelBuilder id(CharSequence key, long id);

  PermissionRequestEpoxyModelBuilder id(long id);

  PermissionRequestEpoxyModelBuilder id(long id1, long id2);

  PermissionRequestEpoxyModelBuilder id(Number... ids);

  PermissionRequestEpoxyModelBuilder layout(int layoutRes);

  PermissionRequestEpoxyModelBuilder onBind(OnModelBoundListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener);

  PermissionRequestEpoxyModelBuilder onUnbind(OnModelUnboundListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener);

  PermissionRequestEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener);

  PermissionRequestEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PermissionRequestEpoxyModel_, PermissionRequestEpoxyModel.Holder> listener);

  PermissionRequestEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PermissionRequestEpoxyModelBuilder click(Function0<Unit> click);
}
