/*
 * Inflates or wraps the view_estate_bus layout, holding a BusIcon widget and an ImageView
 * passengerCapacityStatus under a ConstraintLayout root. bind finds the BusIcon first, then the
 * status image, and returns a holder only if both are found; otherwise it throws with the first
 * missing id's name.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.widget.BusIcon;

public final class ViewEstateBusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BusIcon busIcon;

  @NonNull
  public final ImageView passengerCapacityStatus;

  private ViewEstateBusBinding(@NonNull ConstraintLayout rootView, @NonNull BusIcon busIcon,
      @NonNull ImageView passengerCapacityStatus) {
    this.rootView = rootView;
    this.busIcon = busIcon;
    this.passengerCapacityStatus = passengerCapacityStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEstateBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflation itself is done detached and addView
   * does the attaching.
   */
  @NonNull
  public static ViewEstateBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_estate_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEstateBusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.busIcon;
      // The view with this id must be a BusIcon; a view of another class passes the null check but
      // fails this assignment with ClassCastException.
      BusIcon busIcon = ViewBindings.findChildViewById(rootView, id);
      if (busIcon == null) {
        break missingId;
      }

      id = R.id.passengerCapacityStatus;
      ImageView passengerCapacityStatus = ViewBindings.findChildViewById(rootView, id);
      if (passengerCapacityStatus == null) {
        break missingId;
      }

      // The root cast runs after both lookups and fails if the root is not a ConstraintLayout.
      return new ViewEstateBusBinding((ConstraintLayout) rootView, busIcon, passengerCapacityStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
