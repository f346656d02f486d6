/*
 * Declares the chainable setters of GridCarouseModel_, so a caller can set ids, layout, listeners,
 * span size and the child models in one expression. Every method returns the builder, and the
 * listener types are fixed to GridCarouseModel_ and GridCarouse.
 */
package gov.ks.kaohsiungbus.ui.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

// Generated form: written by hand in the shape of Epoxy's processor output (no annotation processor runs here).
public interface GridCarouseModelBuilder {
  /**
   * The id overloads differ only in what is turned into the Epoxy model id, and GridCarouseModel_
   * passes each one straight to EpoxyModel.
   */
  GridCarouseModelBuilder id(long id);

  GridCarouseModelBuilder id(Number... ids);

  GridCarouseModelBuilder id(long id1, long id2);

  GridCarouseModelBuilder id(CharSequence key);

  GridCarouseModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GridCarouseModelBuilder id(CharSequence key, long id);

  GridCarouseModelBuilder layout(@LayoutRes int layoutRes);

  GridCarouseModelBuilder onBind(OnModelBoundListener<GridCarouseModel_, GridCarouse> listener);

  GridCarouseModelBuilder onUnbind(OnModelUnboundListener<GridCarouseModel_, GridCarouse> listener);

  GridCarouseModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GridCarouseModel_, GridCarouse> listener);

  GridCarouseModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GridCarouseModel_, GridCarouse> listener);

  GridCarouseModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the one attribute that GridCarouseModel_ requires before it is added to a controller.
   */
  GridCarouseModelBuilder models(List<? extends EpoxyModel<?>> models);
}
