/*
 * Gives typed access to the two-button dialog panel layout: inflate builds the tree from that
 * layout and hands the root to bind, which looks up the left and then the right text view. A
 * binding exists only when both are found; otherwise bind throws, naming the first id that was
 * checked and missing, so if both are absent the left one is reported.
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

public final class DialogButtonPanel2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogButtonLeft;

  public final TextView dialogButtonRight;

  private DialogButtonPanel2Binding(LinearLayout rootView, TextView dialogButtonLeft,
      TextView dialogButtonRight) {
    this.rootView = rootView;
    this.dialogButtonLeft = dialogButtonLeft;
    this.dialogButtonRight = dialogButtonRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogButtonPanel2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogButtonPanel2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_button_panel_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogButtonPanel2Binding bind(View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.dialog_button_left;
      TextView dialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.dialog_button_right;
      TextView dialogButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonRight == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new DialogButtonPanel2Binding((LinearLayout) rootView, dialogButtonLeft,
          dialogButtonRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
