/*
 * Inflates or wraps the item_permission_request layout, holding a Button
 * item_permission_request_setting and a title TextView inside a LinearLayout root. bind looks up
 * the button before the title; the first one missing ends the search and its resource name goes
 * into the thrown NullPointerException, so a holder exists only when both views are present.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ItemPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemPermissionRequestSetting;

  @NonNull
  public final TextView itemPermissionRequestTitle;

  private ItemPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemPermissionRequestSetting,
      @NonNull TextView itemPermissionRequestTitle) {
    this.rootView = rootView;
    this.itemPermissionRequestSetting = itemPermissionRequestSetting;
    this.itemPermissionRequestTitle = itemPermissionRequestTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root is inflated without container layout params and
   * left detached.
   */
  @NonNull
  public static ItemPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findChildViewById is generic, so the type check happens at each assignment: a view with the
    // right id but another class fails with ClassCastException rather than the missing-view
    // message.
    missingId: {
      id = R.id.item_permission_request_setting;
      Button itemPermissionRequestSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionRequestSetting == null) {
        break missingId;
      }

      id = R.id.item_permission_request_title;
      TextView itemPermissionRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionRequestTitle == null) {
        break missingId;
      }

      return new ItemPermissionRequestBinding((LinearLayout) rootView, itemPermissionRequestSetting,
          itemPermissionRequestTitle);
    }
    // getResourceName returns package:type/entry text; a missing title, for example, gives a name
    // ending in id/item_permission_request_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
