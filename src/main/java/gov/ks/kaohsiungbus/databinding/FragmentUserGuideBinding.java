/*
 * Inflates or wraps the fragment_user_guide layout and holds references to its ImagePager and the
 * two ImageViews guide_left and guide_right. Both inflate overloads funnel into bind, which looks
 * up each child by id and either builds the holder or throws, so a returned instance has all three
 * views set. getRoot hands back the ConstraintLayout under which the views were found.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.widget.ImagePager;

public final class FragmentUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImagePager guideImagePager;

  @NonNull
  public final ImageView guideLeft;

  @NonNull
  public final ImageView guideRight;

  private FragmentUserGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImagePager guideImagePager, @NonNull ImageView guideLeft,
      @NonNull ImageView guideRight) {
    this.rootView = rootView;
    this.guideImagePager = guideImagePager;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the parent only
    // supplies layout params here, and addView below does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guide_imagePager;
      ImagePager guideImagePager = ViewBindings.findChildViewById(rootView, id);
      if (guideImagePager == null) {
        break missingId;
      }

      id = R.id.guide_left;
      ImageView guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      ImageView guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed, and the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentUserGuideBinding((ConstraintLayout) rootView, guideImagePager, guideLeft,
          guideRight);
    }
    // getResourceName gives package:type/entry text, so a missing right arrow yields a message
    // ending in id/guide_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
