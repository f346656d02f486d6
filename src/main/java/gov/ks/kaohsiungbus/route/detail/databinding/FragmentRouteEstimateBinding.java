/*
 * Binds the route-estimate fragment layout. It provides two image views, a TabLayout, a timer
 * TextView and a ViewPager2 under a LinearLayout root. bind resolves all five by ID, in order,
 * then builds the immutable holder. The first missing one aborts with an exception carrying its
 * resource name. Tabs, pager adapter and timer text are all left to the caller.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gov.ks.kaohsiungbus.route.detail.R;

public final class FragmentRouteEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView routeEstimateImageViewInformation;

  @NonNull
  public final ImageView routeEstimateImageViewOrder;

  /**
   * Tab strip and pager are separate references. Connecting tabs to pages is not done here.
   */
  @NonNull
  public final TabLayout routeEstimateTabLayout;

  /**
   * The timer text is never set here. Whatever updates it must do so through this reference.
   */
  @NonNull
  public final TextView routeEstimateTextViewTimer;

  @NonNull
  public final ViewPager2 routeEstimateViewPager;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentRouteEstimateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView routeEstimateImageViewInformation,
      @NonNull ImageView routeEstimateImageViewOrder, @NonNull TabLayout routeEstimateTabLayout,
      @NonNull TextView routeEstimateTextViewTimer, @NonNull ViewPager2 routeEstimateViewPager) {
    this.rootView = rootView;
    this.routeEstimateImageViewInformation = routeEstimateImageViewInformation;
    this.routeEstimateImageViewOrder = routeEstimateImageViewOrder;
    this.routeEstimateTabLayout = routeEstimateTabLayout;
    this.routeEstimateTextViewTimer = routeEstimateTextViewTimer;
    this.routeEstimateViewPager = routeEstimateViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentRouteEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root for bind and still uses parent for layout
    // params. The attach is done explicitly.
    View root = inflater.inflate(R.layout.fragment_route_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteEstimateBinding bind(@NonNull View rootView) {
    // Declared before the block so a break leaves the failing ID available for the message.
    int id;
    // Any null lookup jumps past the return to the throw below.
    missingId: {
      id = R.id.route_estimate_imageView_information;
      ImageView routeEstimateImageViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateImageViewInformation == null) {
        break missingId;
      }

      id = R.id.route_estimate_imageView_order;
      ImageView routeEstimateImageViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateImageViewOrder == null) {
        break missingId;
      }

      // Example: if route_estimate_tabLayout is missing, the two image lookups succeed first. id
      // then stays on the tab layout's ID when the block exits.
      id = R.id.route_estimate_tabLayout;
      TabLayout routeEstimateTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateTabLayout == null) {
        break missingId;
      }

      id = R.id.route_estimate_textView_timer;
      TextView routeEstimateTextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateTextViewTimer == null) {
        break missingId;
      }

      id = R.id.route_estimate_viewPager;
      ViewPager2 routeEstimateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (routeEstimateViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentRouteEstimateBinding((LinearLayout) rootView,
          routeEstimateImageViewInformation, routeEstimateImageViewOrder, routeEstimateTabLayout,
          routeEstimateTextViewTimer, routeEstimateViewPager);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
