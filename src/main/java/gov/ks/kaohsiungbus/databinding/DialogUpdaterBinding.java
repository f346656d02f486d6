/*
 * Binds the dialog_updater layout, a LinearLayout root holding title and content text views and a
 * button panel bound through DialogButtonPanel2Binding. inflate produces the tree and delegates to
 * bind. bind resolves the panel, then the content, then the title, and throws with the first id it
 * cannot find.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.model.databinding.DialogButtonPanel2Binding;

public final class DialogUpdaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id, dialog_button_panel, as the announcement dialog but binds it as
   * DialogButtonPanel2Binding.
   */
  @NonNull
  public final DialogButtonPanel2Binding dialogButtonPanel;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTitle;

  private DialogUpdaterBinding(@NonNull LinearLayout rootView,
                               @NonNull DialogButtonPanel2Binding dialogButtonPanel,
                               @NonNull TextView textViewContent, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.textViewContent = textViewContent;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The following step adds the root to parent only on request,
    // and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_updater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      // Any missing view inside the panel makes this call throw before textView_content is looked
      // up.
      DialogButtonPanel2Binding binding_dialogButtonPanel = DialogButtonPanel2Binding.bind(dialogButtonPanel);

      id = R.id.textView_content;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; all three children have been found by this
      // point.
      return new DialogUpdaterBinding((LinearLayout) rootView, binding_dialogButtonPanel,
          textViewContent, textViewTitle);
    }
    // Example: if the content is found but the title is missing, id is left at textView_title, so
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
