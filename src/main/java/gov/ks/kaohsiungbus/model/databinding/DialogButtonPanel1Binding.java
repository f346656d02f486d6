/*
 * Ties the single-button dialog panel layout to typed fields: the inflate methods build the view
 * tree from that layout, and bind finds its one required text view and wraps it together with the
 * root. A binding is only returned when that child exists, so callers can use dialogButton without
 * a null check.
 */
package gov.ks.kaohsiungbus.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.R;

public final class DialogButtonPanel1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogButton;

  private DialogButtonPanel1Binding(LinearLayout rootView, TextView dialogButton) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogButtonPanel1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogButtonPanel1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params without attaching the
    // view; the addView below does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_button_panel_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogButtonPanel1Binding bind(View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.dialog_button;
      TextView dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      return new DialogButtonPanel1Binding((LinearLayout) rootView, dialogButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
