/*
 * Binds the category selector layout, which holds a nested category view plus apply and cancel
 * buttons. bind resolves the nested view and hands it to FragmentFavoriteCategoryBinding.bind, so
 * the name field and list inside it are checked as well. It then resolves both buttons. The first
 * missing ID, in either layout, ends in a NullPointerException naming it.
 */
package gov.ks.kaohsiungbus.favorite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.favorite.R;

public final class FragmentFavoriteCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain View, so callers reach the inner name field and
   * list through favoriteCategory.
   */
  @NonNull
  public final FragmentFavoriteCategoryBinding favoriteCategory;

  @NonNull
  public final Button favoriteCategoryButtonApply;

  @NonNull
  public final Button favoriteCategoryButtonCancel;

  private FragmentFavoriteCategorySelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentFavoriteCategoryBinding favoriteCategory,
      @NonNull Button favoriteCategoryButtonApply, @NonNull Button favoriteCategoryButtonCancel) {
    this.rootView = rootView;
    this.favoriteCategory = favoriteCategory;
    this.favoriteCategoryButtonApply = favoriteCategoryButtonApply;
    this.favoriteCategoryButtonCancel = favoriteCategoryButtonCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteCategorySelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_category;
      View favoriteCategory = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategory == null) {
        break missingId;
      }
      // The nested bind runs before the buttons are looked up. If a view inside the included
      // layout is missing, that binding's own exception propagates from here and the button checks
      // never run. The nested root must also be a ConstraintLayout.
      FragmentFavoriteCategoryBinding binding_favoriteCategory = FragmentFavoriteCategoryBinding.bind(favoriteCategory);

      id = R.id.favorite_category_button_apply;
      Button favoriteCategoryButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoryButtonApply == null) {
        break missingId;
      }

      id = R.id.favorite_category_button_cancel;
      Button favoriteCategoryButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoryButtonCancel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the outer root is cast to ConstraintLayout
      // as well.
      return new FragmentFavoriteCategorySelectorBinding((ConstraintLayout) rootView,
          binding_favoriteCategory, favoriteCategoryButtonApply, favoriteCategoryButtonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
