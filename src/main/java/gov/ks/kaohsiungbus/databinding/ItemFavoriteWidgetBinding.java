/*
 * Inflates or wraps the item_favorite_widget layout and keeps the four TextViews destination,
 * estimate, route and station, plus the root LinearLayout. inflate passes the new view to bind,
 * which looks the text views up in that order and builds the holder only when every one is found;
 * otherwise it throws with the first missing id's resource name.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ItemFavoriteWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView estimate;

  /**
   * Same object as the root view; bind makes no lookup for it.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView station;

  private ItemFavoriteWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView destination, @NonNull TextView estimate, @NonNull LinearLayout item,
      @NonNull TextView route, @NonNull TextView station) {
    this.rootView = rootView;
    this.destination = destination;
    this.estimate = estimate;
    this.item = item;
    this.route = route;
    this.station = station;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is inflated detached and then
   * added by addView.
   */
  @NonNull
  public static ItemFavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.estimate;
      TextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      // The root is taken as item without a lookup, so id still holds R.id.estimate here; a root
      // that is not a LinearLayout fails at this cast with ClassCastException, not with the
      // missing-view message.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      return new ItemFavoriteWidgetBinding((LinearLayout) rootView, destination, estimate, item,
          route, station);
    }
    // For example, with route absent the block is left at that lookup and the message ends in the
    // name of R.id.route in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
