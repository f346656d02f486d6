/*
 * Gives typed access to the fragment_planning_map layout, whose FrameLayout root must contain a
 * Button under R.id.search_station. inflate inflates without attaching, adds the root to the
 * parent only when asked, and hands it to bind. bind returns a binding or throws
 * NullPointerException naming the missing ID.
 */
package gov.ks.kaohsiungbus.planning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.planning.R;

public final class FragmentPlanningMapBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button searchStation;

  private FragmentPlanningMapBinding(FrameLayout rootView,
      Button searchStation) {
    this.rootView = rootView;
    this.searchStation = searchStation;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPlanningMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlanningMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_planning_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlanningMapBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.search_station;
      Button searchStation = ViewBindings.findChildViewById(rootView, id);
      if (searchStation == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException even when the button exists.
      return new FragmentPlanningMapBinding((FrameLayout) rootView, searchStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
