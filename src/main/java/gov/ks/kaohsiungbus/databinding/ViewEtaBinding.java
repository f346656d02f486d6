/*
 * Inflates or wraps the view_eta layout and holds its two AppCompatTextViews,
 * listItem_textView_eta1 and listItem_textView_eta2, under a ConstraintLayout root. inflate feeds
 * the new view to bind, which looks up eta1 and then eta2 and builds the holder only when both are
 * found.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ViewEtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView listItemTextViewEta1;

  @NonNull
  public final AppCompatTextView listItemTextViewEta2;

  private ViewEtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView listItemTextViewEta1,
      @NonNull AppCompatTextView listItemTextViewEta2) {
    this.rootView = rootView;
    this.listItemTextViewEta1 = listItemTextViewEta1;
    this.listItemTextViewEta2 = listItemTextViewEta2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but nothing is attached to it there; with
   * attachToParent true it must be non-null for addView.
   */
  @NonNull
  public static ViewEtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEtaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If eta1 is missing the search stops at once, so eta2 is not looked up and the message names
    // listItem_textView_eta1 even when both are absent.
    missingId: {
      id = R.id.listItem_textView_eta1;
      AppCompatTextView listItemTextViewEta1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextViewEta1 == null) {
        break missingId;
      }

      id = R.id.listItem_textView_eta2;
      AppCompatTextView listItemTextViewEta2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextViewEta2 == null) {
        break missingId;
      }

      return new ViewEtaBinding((ConstraintLayout) rootView, listItemTextViewEta1,
          listItemTextViewEta2);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
