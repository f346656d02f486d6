/*
 * Binds the taxi order fragment layout, a ConstraintLayout holding a TabLayout and a ViewPager2,
 * to typed fields. inflate builds R.layout.fragment_taxi_order and hands the view to bind. bind
 * looks up the tab layout first and the pager second, and throws for the first of the two it
 * cannot find.
 */
package gov.ks.kaohsiungbus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gov.ks.kaohsiungbus.order.R;

public final class FragmentTaxiOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout taxiOrderTabLayout;

  /**
   * This is the androidx ViewPager2, so the view declared under taxi_order_viewPager must be that
   * class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final ViewPager2 taxiOrderViewPager;

  private FragmentTaxiOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout taxiOrderTabLayout, @NonNull ViewPager2 taxiOrderViewPager) {
    this.rootView = rootView;
    this.taxiOrderTabLayout = taxiOrderTabLayout;
    this.taxiOrderViewPager = taxiOrderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taxi_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the root created here whether or not it was attached, so getRoot
    // yields the same view the caller may have added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taxi_order_tabLayout;
      TabLayout taxiOrderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderTabLayout == null) {
        break missingId;
      }

      id = R.id.taxi_order_viewPager;
      ViewPager2 taxiOrderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderViewPager == null) {
        break missingId;
      }

      return new FragmentTaxiOrderBinding((ConstraintLayout) rootView, taxiOrderTabLayout,
          taxiOrderViewPager);
    }
    // id still holds the lookup that failed: R.id.taxi_order_tabLayout if the tab layout is
    // absent, otherwise R.id.taxi_order_viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
