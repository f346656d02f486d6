/*
 * Binds the nearby-bike-station fragment layout. The list and the map container are both required
 * children under a LinearLayout root. bind finds each by ID, in order, and either builds the
 * holder or throws naming the first missing ID.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.route.detail.R;

public final class FragmentNearbyBikeStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nearbyBikeStationEstimateList;

  /**
   * Fragment container for the map. The map fragment itself is placed into it elsewhere.
   */
  @NonNull
  public final FragmentContainerView nearbyBikeStationEstimateMap;

  private FragmentNearbyBikeStationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView nearbyBikeStationEstimateList,
      @NonNull FragmentContainerView nearbyBikeStationEstimateMap) {
    this.rootView = rootView;
    this.nearbyBikeStationEstimateList = nearbyBikeStationEstimateList;
    this.nearbyBikeStationEstimateMap = nearbyBikeStationEstimateMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBikeStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentNearbyBikeStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually so that the view handed to bind is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_nearby_bike_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBikeStationBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the failing ID is still known after a break.
    int id;
    missingId: {
      // Example: if the list is found but the map container is not, id is left as
      // nearby_bike_station_estimate_map. That name appears in the exception.
      id = R.id.nearby_bike_station_estimate_list;
      RecyclerView nearbyBikeStationEstimateList = ViewBindings.findChildViewById(rootView, id);
      if (nearbyBikeStationEstimateList == null) {
        break missingId;
      }

      id = R.id.nearby_bike_station_estimate_map;
      FragmentContainerView nearbyBikeStationEstimateMap = ViewBindings.findChildViewById(rootView, id);
      if (nearbyBikeStationEstimateMap == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNearbyBikeStationBinding((LinearLayout) rootView,
          nearbyBikeStationEstimateList, nearbyBikeStationEstimateMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
