/*
 * Gives typed access to the fragment_route layout, whose ConstraintLayout root holds a Barrier, a
 * KeyboardView, a SearchBar, a TabLayout and a ViewPager2. inflate builds the layout and hands its
 * root to bind. bind looks up each child by id and constructs the binding only when all five are
 * present. A binding is therefore either complete or not created at all, because bind throws
 * rather than return one with null fields.
 */
package gov.ks.kaohsiungbus.route.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norbeno.widget.keyboard.android.KeyboardView;

import gov.ks.kaohsiungbus.route.search.R;
import gov.ks.kaohsiungbus.route.search.view.widget.SearchBar;

public final class FragmentRouteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrierHintBottom;

  public final KeyboardView routeSearchKeyboard;

  public final SearchBar routeSearchSearchBar;

  public final TabLayout routeSearchTabLayout;

  public final ViewPager2 routeSearchViewPager;

  private FragmentRouteBinding(ConstraintLayout rootView,
      Barrier barrierHintBottom, KeyboardView routeSearchKeyboard,
      SearchBar routeSearchSearchBar, TabLayout routeSearchTabLayout,
      ViewPager2 routeSearchViewPager) {
    this.rootView = rootView;
    this.barrierHintBottom = barrierHintBottom;
    this.routeSearchKeyboard = routeSearchKeyboard;
    this.routeSearchSearchBar = routeSearchSearchBar;
    this.routeSearchTabLayout = routeSearchTabLayout;
    this.routeSearchViewPager = routeSearchViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRouteBinding inflate(LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout's root element have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  public static FragmentRouteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so root stays
    // the inflated view rather than the parent. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRouteBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in a fixed order, barrierHintBottom first and route_search_viewPager
    // last, so when several views are missing the error names the earliest one.
    missingId: {
      id = R.id.barrierHintBottom;
      Barrier barrierHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierHintBottom == null) {
        break missingId;
      }

      id = R.id.route_search_keyboard;
      KeyboardView routeSearchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchKeyboard == null) {
        break missingId;
      }

      id = R.id.route_search_searchBar;
      SearchBar routeSearchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchSearchBar == null) {
        break missingId;
      }

      id = R.id.route_search_tabLayout;
      TabLayout routeSearchTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchTabLayout == null) {
        break missingId;
      }

      id = R.id.route_search_viewPager;
      ViewPager2 routeSearchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (routeSearchViewPager == null) {
        break missingId;
      }

      // This cast assumes the bound view is a ConstraintLayout; binding any other view type throws
      // ClassCastException here.
      return new FragmentRouteBinding((ConstraintLayout) rootView, barrierHintBottom,
          routeSearchKeyboard, routeSearchSearchBar, routeSearchTabLayout, routeSearchViewPager);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
