/*
 * Binds the dialog_announcement layout: a LinearLayout root with two text views and a nested
 * button panel bound through DialogButtonPanel1Binding. Callers either inflate the layout or bind
 * an existing view. bind resolves children in the order panel, announcement text, link text, and
 * throws NullPointerException naming the first absent id.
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
import gov.ks.kaohsiungbus.model.databinding.DialogButtonPanel1Binding;

public final class DialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the child with id dialog_button_panel; the panel's own views are reached
   * through it.
   */
  @NonNull
  public final DialogButtonPanel1Binding dialogButtonPanel;

  @NonNull
  public final TextView textViewAnnouncement;

  @NonNull
  public final TextView textViewAnnouncementLink;

  private DialogAnnouncementBinding(@NonNull LinearLayout rootView,
                                    @NonNull DialogButtonPanel1Binding dialogButtonPanel,
                                    @NonNull TextView textViewAnnouncement,
                                    @NonNull TextView textViewAnnouncementLink) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.textViewAnnouncement = textViewAnnouncement;
    this.textViewAnnouncementLink = textViewAnnouncementLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation. With the one-argument inflate it is
    // null, so the root gets no params from a parent.
    View root = inflater.inflate(R.layout.dialog_announcement, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      // If the panel's own children are missing, DialogButtonPanel1Binding.bind throws before the
      // text views are checked.
      DialogButtonPanel1Binding binding_dialogButtonPanel = DialogButtonPanel1Binding.bind(dialogButtonPanel);

      id = R.id.textView_announcement;
      TextView textViewAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnouncement == null) {
        break missingId;
      }

      id = R.id.textView_announcement_link;
      TextView textViewAnnouncementLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnnouncementLink == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAnnouncementBinding((LinearLayout) rootView, binding_dialogButtonPanel,
          textViewAnnouncement, textViewAnnouncementLink);
    }
    // Here id holds the last value set before the break. For example, it is
    // textView_announcement_link if the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
