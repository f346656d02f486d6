/*
 * Wraps the item_dialog_list layout, whose root view is itself the TextView exposed as
 * informationTitle. inflate creates the view and hands it to bind, which makes no child lookups
 * and so has no missing-id path.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gov.ks.kaohsiungbus.R;

public final class ItemDialogListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView informationTitle;

  private ItemDialogListBinding(@NonNull TextView rootView, @NonNull TextView informationTitle) {
    this.rootView = rootView;
    this.informationTitle = informationTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a view that is not a TextView fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // informationTitle and the root are the same object.
    TextView informationTitle = (TextView) rootView;

    return new ItemDialogListBinding((TextView) rootView, informationTitle);
  }
}
