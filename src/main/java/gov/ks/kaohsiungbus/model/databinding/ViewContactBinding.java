/*
 * Binds the contact card layout, a ConstraintLayout that holds name, address, phone and web text
 * views plus a barrier. inflate creates the tree from the contact layout and passes its root to
 * bind. bind looks up the five children in a fixed order (barrier, address, name, phone, web) and
 * returns a binding only when all of them are present. At the first miss it stops searching and
 * throws a NullPointerException carrying that id's resource name; for example, if both phone and
 * web are absent, only the phone id is reported.
 */
package gov.ks.kaohsiungbus.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.R;

public final class ViewContactBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrierContactItemPhoneWeb;

  public final TextView contactAddress;

  public final TextView contactName;

  public final TextView contactPhone;

  public final TextView contactWeb;

  private ViewContactBinding(ConstraintLayout rootView, Barrier barrierContactItemPhoneWeb,
      TextView contactAddress, TextView contactName, TextView contactPhone, TextView contactWeb) {
    this.rootView = rootView;
    this.barrierContactItemPhoneWeb = barrierContactItemPhoneWeb;
    this.contactAddress = contactAddress;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactWeb = contactWeb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; addView
    // then attaches the view only when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewContactBinding bind(View rootView) {
    // On a missing child, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.barrier_contact_item_phone_web;
      // Barrier is a ConstraintLayout helper view, so it is looked up like any other child, and
      // its absence fails the bind just as a missing text view would.
      Barrier barrierContactItemPhoneWeb = ViewBindings.findChildViewById(rootView, id);
      if (barrierContactItemPhoneWeb == null) {
        break missingId;
      }

      id = R.id.contact_address;
      TextView contactAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAddress == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_web;
      TextView contactWeb = ViewBindings.findChildViewById(rootView, id);
      if (contactWeb == null) {
        break missingId;
      }

      return new ViewContactBinding((ConstraintLayout) rootView, barrierContactItemPhoneWeb,
          contactAddress, contactName, contactPhone, contactWeb);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
