/*
 * Binds the fragment_favorite_category layout, giving typed access to a FavoriteCategoryInput name
 * field and a RecyclerView. bind checks the two children in order and stops at the first one
 * absent, reporting its resource name in a NullPointerException. The inflate overloads only create
 * the view tree and hand it to bind.
 */
package gov.ks.kaohsiungbus.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.favorite.R;
import gov.ks.kaohsiungbus.favorite.view.widget.FavoriteCategoryInput;

public final class FragmentFavoriteCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteCategoryInput favoriteCategoryEditTextName;

  @NonNull
  public final RecyclerView favoriteCategoryRecycleView;

  private FragmentFavoriteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteCategoryInput favoriteCategoryEditTextName,
      @NonNull RecyclerView favoriteCategoryRecycleView) {
    this.rootView = rootView;
    this.favoriteCategoryEditTextName = favoriteCategoryEditTextName;
    this.favoriteCategoryRecycleView = favoriteCategoryRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached separately when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only affects the error: the name field is checked before the list, so if both
    // are missing the message names favorite_category_editText_name.
    missingId: {
      id = R.id.favorite_category_editText_name;
      // The result is cast to the variable's type, so a view with this ID but another class raises
      // ClassCastException rather than the missing-ID error.
      FavoriteCategoryInput favoriteCategoryEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoryEditTextName == null) {
        break missingId;
      }

      id = R.id.favorite_category_recycleView;
      RecyclerView favoriteCategoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoryRecycleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentFavoriteCategoryBinding((ConstraintLayout) rootView,
          favoriteCategoryEditTextName, favoriteCategoryRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
