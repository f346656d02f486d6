/*
 * Binds the single-message dialog layout, which holds a message text view and an included
 * one-button panel. inflate builds the tree and defers to bind, which finds the panel's container
 * first, binds it through DialogButtonPanel1Binding, and then finds the message view. The nested
 * binding is built before the message view is checked, so a panel without its own button fails
 * inside that nested bind with the button's id, even when the message view is also absent.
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

public final class DialogMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DialogButtonPanel1Binding dialogButtonPanel;

  public final TextView textViewMessage;

  private DialogMessageBinding(LinearLayout rootView,
      DialogButtonPanel1Binding dialogButtonPanel, TextView textViewMessage) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.textViewMessage = textViewMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachment is requested, it happens after inflation through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMessageBinding bind(View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      // The nested bind searches only inside the container found above, and it throws its own
      // NullPointerException instead of breaking out of this block.
      DialogButtonPanel1Binding binding_dialogButtonPanel = DialogButtonPanel1Binding.bind(dialogButtonPanel);

      id = R.id.textView_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      return new DialogMessageBinding((LinearLayout) rootView, binding_dialogButtonPanel,
          textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
