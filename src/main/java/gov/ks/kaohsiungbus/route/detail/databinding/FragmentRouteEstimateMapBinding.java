/*
 * Binds the route-estimate map fragment layout. A map fragment container and a DirectionTabLayout
 * sit under a ConstraintLayout root. bind resolves both by ID, in order, and builds the holder, or
 * throws naming the first missing ID.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbeno.widget.directionTabLayout.DirectionTabLayout;

import gov.ks.kaohsiungbus.route.detail.R;

public final class FragmentRouteEstimateMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container is held. The map fragment inside it is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView routeEstimateMap;

  @NonNull
  public final DirectionTabLayout routeEstimateMapTabLayout;

  private FragmentRouteEstimateMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView routeEstimateMap,
      @NonNull DirectionTabLayout routeEstimateMapTabLayout) {
    this.rootView = rootView;
    this.routeEstimateMap = routeEstimateMap;
    this.routeEstimateMapTabLayout = routeEstimateMapTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteEstimateMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentRouteEstimateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the layout's ConstraintLayout root, which bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_route_estimate_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteEstimateMapBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the failing ID survives a break.
    int id;
    missingId: {
      id = R.id.route_estimate_map;
      FragmentContainerView routeEstimateMap = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateMap == null) {
        break missingId;
      }

      // Example: if the container exists but this tab layout does not, the message names
      // route_estimate_map_tabLayout.
      id = R.id.route_estimate_map_tabLayout;
      DirectionTabLayout routeEstimateMapTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateMapTabLayout == null) {
        break missingId;
      }

      // Unlike the other bindings, the root must be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentRouteEstimateMapBinding((ConstraintLayout) rootView, routeEstimateMap,
          routeEstimateMapTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
