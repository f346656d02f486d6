/*
 * Holds typed references to the views of the fragment_metro_and_bike_info layout. These are a
 * ConstraintLayout root, two CompoundImageButton children for bike and metro, and one ImageButton
 * for location. Both inflate overloads end in bind. bind looks up each child by id and either
 * returns a binding holding all three or throws when any one is absent. The private constructor
 * only stores what bind found.
 */
package gov.ks.kaohsiungbus.ui.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.information.view.widget.CompoundImageButton;
import gov.ks.kaohsiungbus.ui.information.R;

public final class FragmentMetroAndBikeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompoundImageButton informationBike;

  @NonNull
  public final ImageButton informationLocation;

  @NonNull
  public final CompoundImageButton informationMetro;

  private FragmentMetroAndBikeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompoundImageButton informationBike, @NonNull ImageButton informationLocation,
      @NonNull CompoundImageButton informationMetro) {
    this.rootView = rootView;
    this.informationBike = informationBike;
    this.informationLocation = informationLocation;
    this.informationMetro = informationMetro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetroAndBikeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetroAndBikeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root by hand when asked. This way bind receives
    // the inflated root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_metro_and_bike_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetroAndBikeInfoBinding bind(@NonNull View rootView) {
    // id keeps the first view that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return means all three views were found, checked in the order bike, location, metro.
    missingId: {
      id = R.id.information_bike;
      CompoundImageButton informationBike = ViewBindings.findChildViewById(rootView, id);
      if (informationBike == null) {
        break missingId;
      }

      id = R.id.information_location;
      ImageButton informationLocation = ViewBindings.findChildViewById(rootView, id);
      if (informationLocation == null) {
        break missingId;
      }

      id = R.id.information_metro;
      CompoundImageButton informationMetro = ViewBindings.findChildViewById(rootView, id);
      if (informationMetro == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMetroAndBikeInfoBinding((ConstraintLayout) rootView, informationBike,
          informationLocation, informationMetro);
    }
    // Turns the id into its resource name, so a missing location view reports a name ending in
    // information_location rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
