/*
 * Binds the three text views of the view_route_station layout, which show a route name, a
 * destination and a station name, so callers can set them without repeated lookups. inflate builds
 * the layout and passes its root to bind. bind looks up the three views in a fixed order and
 * throws when one is missing.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ViewRouteStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routeStationTextViewRouteDestination;

  @NonNull
  public final TextView routeStationTextViewRouteName;

  @NonNull
  public final TextView routeStationTextViewStationName;

  private ViewRouteStationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView routeStationTextViewRouteDestination,
      @NonNull TextView routeStationTextViewRouteName,
      @NonNull TextView routeStationTextViewStationName) {
    this.rootView = rootView;
    this.routeStationTextViewRouteDestination = routeStationTextViewRouteDestination;
    this.routeStationTextViewRouteName = routeStationTextViewRouteName;
    this.routeStationTextViewStationName = routeStationTextViewStationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRouteStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_route_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRouteStationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found. For
    // example, if routeDestination is found but routeName is absent, the error reports
    // route_station_textView_routeName.
    missingId: {
      id = R.id.route_station_textView_routeDestination;
      TextView routeStationTextViewRouteDestination = ViewBindings.findChildViewById(rootView, id);
      if (routeStationTextViewRouteDestination == null) {
        break missingId;
      }

      id = R.id.route_station_textView_routeName;
      TextView routeStationTextViewRouteName = ViewBindings.findChildViewById(rootView, id);
      if (routeStationTextViewRouteName == null) {
        break missingId;
      }

      id = R.id.route_station_textView_stationName;
      TextView routeStationTextViewStationName = ViewBindings.findChildViewById(rootView, id);
      if (routeStationTextViewStationName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ViewRouteStationBinding((ConstraintLayout) rootView,
          routeStationTextViewRouteDestination, routeStationTextViewRouteName,
          routeStationTextViewStationName);
    }
    // The resource name gives a readable ID in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
