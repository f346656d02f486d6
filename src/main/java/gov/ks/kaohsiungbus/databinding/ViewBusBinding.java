/*
 * Inflates or wraps the view_bus layout and holds seven views under a ConstraintLayout root: a
 * TextView bus, four ImageViews bus_deco_1 to bus_deco_4, an ImageView bus_type and a LinearLayout
 * deco_divider. inflate builds the view detached, attaches it on request and hands it to bind.
 * bind looks the seven up in a fixed order and builds the holder only when all are present;
 * otherwise the first absent one is named in a NullPointerException.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ViewBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bus;

  @NonNull
  public final ImageView busDeco1;

  @NonNull
  public final ImageView busDeco2;

  @NonNull
  public final ImageView busDeco3;

  @NonNull
  public final ImageView busDeco4;

  @NonNull
  public final ImageView busType;

  /**
   * Held as a LinearLayout, so the deco_divider view in the layout must be one, or the lookup
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout decoDivider;

  private ViewBusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bus,
      @NonNull ImageView busDeco1, @NonNull ImageView busDeco2, @NonNull ImageView busDeco3,
      @NonNull ImageView busDeco4, @NonNull ImageView busType,
      @NonNull LinearLayout decoDivider) {
    this.rootView = rootView;
    this.bus = bus;
    this.busDeco1 = busDeco1;
    this.busDeco2 = busDeco2;
    this.busDeco3 = busDeco3;
    this.busDeco4 = busDeco4;
    this.busType = busType;
    this.decoDivider = decoDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; attachToParent
   * true requires it to be non-null for addView.
   */
  @NonNull
  public static ViewBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order: bus, deco 1 to 4, type, divider. With bus_deco_3 absent, the
    // first three succeed, id holds R.id.bus_deco_3 at the break, and the message names that id.
    missingId: {
      id = R.id.bus;
      TextView bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.bus_deco_1;
      ImageView busDeco1 = ViewBindings.findChildViewById(rootView, id);
      if (busDeco1 == null) {
        break missingId;
      }

      id = R.id.bus_deco_2;
      ImageView busDeco2 = ViewBindings.findChildViewById(rootView, id);
      if (busDeco2 == null) {
        break missingId;
      }

      id = R.id.bus_deco_3;
      ImageView busDeco3 = ViewBindings.findChildViewById(rootView, id);
      if (busDeco3 == null) {
        break missingId;
      }

      id = R.id.bus_deco_4;
      ImageView busDeco4 = ViewBindings.findChildViewById(rootView, id);
      if (busDeco4 == null) {
        break missingId;
      }

      id = R.id.bus_type;
      ImageView busType = ViewBindings.findChildViewById(rootView, id);
      if (busType == null) {
        break missingId;
      }

      id = R.id.deco_divider;
      LinearLayout decoDivider = ViewBindings.findChildViewById(rootView, id);
      if (decoDivider == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views.
      return new ViewBusBinding((ConstraintLayout) rootView, bus, busDeco1, busDeco2, busDeco3,
          busDeco4, busType, decoDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
