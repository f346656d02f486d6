/*
 * Binds the views of the pageitem_station_timetable layout: a LinearLayout root holding a
 * RecyclerView and a nested ViewPager2. Both inflate overloads end in bind, which looks up the two
 * children by id in order. It builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import gov.ks.kaohsiungbus.route.detail.R;

public final class PageitemStationTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stationTimetableRecyclerViewStation;

  @NonNull
  public final ViewPager2 stationTimetableViewPagerTimetable;

  private PageitemStationTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stationTimetableRecyclerViewStation,
      @NonNull ViewPager2 stationTimetableViewPagerTimetable) {
    this.rootView = rootView;
    this.stationTimetableRecyclerViewStation = stationTimetableRecyclerViewStation;
    this.stationTimetableViewPagerTimetable = stationTimetableViewPagerTimetable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageitemStationTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so container layout params are not applied and the caller
    // must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageitemStationTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // inflated root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pageitem_station_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageitemStationTimetableBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler view is missing, the block exits before the pager is looked up, so only one
    // missing id is ever reported per call.
    missingId: {
      id = R.id.station_timetable_recyclerView_station;
      RecyclerView stationTimetableRecyclerViewStation = ViewBindings.findChildViewById(rootView, id);
      if (stationTimetableRecyclerViewStation == null) {
        break missingId;
      }

      id = R.id.station_timetable_viewPager_timetable;
      ViewPager2 stationTimetableViewPagerTimetable = ViewBindings.findChildViewById(rootView, id);
      if (stationTimetableViewPagerTimetable == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PageitemStationTimetableBinding((LinearLayout) rootView,
          stationTimetableRecyclerViewStation, stationTimetableViewPagerTimetable);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
