/*
 * Inflates or wraps the fragment_favorite layout and exposes its tab strip, timer text and pager
 * as typed fields. Both inflate overloads only build the view tree and pass it to bind. bind looks
 * up each required child by ID and either returns a fully populated binding or throws, naming the
 * first ID it could not find.
 */
package gov.ks.kaohsiungbus.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import gov.ks.kaohsiungbus.favorite.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout favoriteTabLayout;

  @NonNull
  public final TextView favoriteTextViewTimer;

  @NonNull
  public final ViewPager2 favoriteViewPager;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout favoriteTabLayout, @NonNull TextView favoriteTextViewTimer,
      @NonNull ViewPager2 favoriteViewPager) {
    this.rootView = rootView;
    this.favoriteTabLayout = favoriteTabLayout;
    this.favoriteTextViewTimer = favoriteTextViewTimer;
    this.favoriteViewPager = favoriteViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and only added afterwards, so the parent
    // still supplies layout params without attaching. Passing attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block with id still holding the ID that was not found.
    // For example, if favorite_textView_timer is absent, id equals R.id.favorite_textView_timer
    // when the error path runs.
    missingId: {
      id = R.id.favorite_tabLayout;
      TabLayout favoriteTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTabLayout == null) {
        break missingId;
      }

      id = R.id.favorite_textView_timer;
      TextView favoriteTextViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTextViewTimer == null) {
        break missingId;
      }

      id = R.id.favorite_viewPager;
      ViewPager2 favoriteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (favoriteViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding any other root throws
      // ClassCastException.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, favoriteTabLayout,
          favoriteTextViewTimer, favoriteViewPager);
    }
    // getResourceName turns the int ID back into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
