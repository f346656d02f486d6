/*
 * Inflates or wraps the item_home_menu layout and keeps its CardView and title TextView under a
 * ConstraintLayout root. inflate builds the view detached, optionally adds it to the parent, and
 * passes it to bind; bind finds the card first and then the title, and returns a holder only if
 * both exist.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homeMenuCardView;

  @NonNull
  public final TextView homeMenuTextViewTitle;

  private ItemHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeMenuCardView, @NonNull TextView homeMenuTextViewTitle) {
    this.rootView = rootView;
    this.homeMenuCardView = homeMenuCardView;
    this.homeMenuTextViewTitle = homeMenuTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the parent is also passed to the inflater so
   * that the root's layout params are made for it.
   */
  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return and falling through to
    // the error path with id left at the failed lookup.
    missingId: {
      id = R.id.home_menu_cardView;
      CardView homeMenuCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuCardView == null) {
        break missingId;
      }

      id = R.id.home_menu_textView_title;
      TextView homeMenuTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuTextViewTitle == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((ConstraintLayout) rootView, homeMenuCardView,
          homeMenuTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
