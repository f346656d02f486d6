/*
 * Inflates or wraps the item_image_home_menu layout and keeps its CardView and the ImageView
 * home_menu_image, with a ConstraintLayout as root. The card is found under the id name
 * home_menu_cardView, the same name the item_home_menu binding looks up. bind finds the card and
 * then the image, and returns a holder only if both exist.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ItemImageHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homeMenuCardView;

  @NonNull
  public final ImageView homeMenuImage;

  private ItemImageHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeMenuCardView, @NonNull ImageView homeMenuImage) {
    this.rootView = rootView;
    this.homeMenuCardView = homeMenuCardView;
    this.homeMenuImage = homeMenuImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but is passed false for attaching; attaching is
   * left to addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemImageHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_menu_cardView;
      CardView homeMenuCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuCardView == null) {
        break missingId;
      }

      id = R.id.home_menu_image;
      ImageView homeMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout; it
      // runs only after both lookups succeed.
      return new ItemImageHomeMenuBinding((ConstraintLayout) rootView, homeMenuCardView,
          homeMenuImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
