/*
 * Binds the multi-message dialog layout, whose content area is a LinearLayout placed alongside an
 * included one-button panel. inflate builds the view tree and hands it to bind, which finds the
 * content container, then the panel container, and then wraps the panel through
 * DialogButtonPanel1Binding. The first lookup that fails sets id and jumps past the return, so the
 * thrown NullPointerException names that resource.
 */
package gov.ks.kaohsiungbus.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.R;

public final class DialogMessagesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout clogMessageContent;

  public final DialogButtonPanel1Binding dialogButtonPanel;

  private DialogMessagesBinding(LinearLayout rootView, LinearLayout clogMessageContent,
      DialogButtonPanel1Binding dialogButtonPanel) {
    this.rootView = rootView;
    this.clogMessageContent = clogMessageContent;
    this.dialogButtonPanel = dialogButtonPanel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMessagesBinding bind(View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.clog_message_content;
      // The target type comes from the assignment, so a view with this id that is not a
      // LinearLayout causes a ClassCastException instead of the missing-view error.
      LinearLayout clogMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (clogMessageContent == null) {
        break missingId;
      }

      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      DialogButtonPanel1Binding binding_dialogButtonPanel = DialogButtonPanel1Binding.bind(dialogButtonPanel);

      return new DialogMessagesBinding((LinearLayout) rootView, clogMessageContent,
          binding_dialogButtonPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
