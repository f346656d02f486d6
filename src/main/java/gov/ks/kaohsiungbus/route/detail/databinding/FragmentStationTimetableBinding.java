/*
 * Binds the views of the fragment_station_timetable layout to typed fields: a LinearLayout root
 * that holds a TabLayout and a ViewPager2. Both inflate overloads end in bind, and a view that is
 * already inflated can be passed straight to bind. bind looks up each child by id and stops at the
 * first one it cannot find, throwing an exception that names that resource.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gov.ks.kaohsiungbus.route.detail.R;

public final class FragmentStationTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout stationTimetableTabLayout;

  @NonNull
  public final ViewPager2 stationTimetableViewPager;

  private FragmentStationTimetableBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout stationTimetableTabLayout,
      @NonNull ViewPager2 stationTimetableViewPager) {
    this.rootView = rootView;
    this.stationTimetableTabLayout = stationTimetableTabLayout;
    this.stationTimetableViewPager = stationTimetableViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so the return value is
    // the inflated root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_station_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationTimetableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was not
    // found, so the one error path after the block can report it.
    missingId: {
      id = R.id.station_timetable_tabLayout;
      TabLayout stationTimetableTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stationTimetableTabLayout == null) {
        break missingId;
      }

      id = R.id.station_timetable_viewPager;
      ViewPager2 stationTimetableViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stationTimetableViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new FragmentStationTimetableBinding((LinearLayout) rootView, stationTimetableTabLayout,
          stationTimetableViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
