/*
 * Binds the bus order editor fragment layout, a LinearLayout root, to sixteen typed views. They
 * are apply and cancel buttons, a get-off notification switch, six text views for route, stations,
 * date, time and passengers, and seven numbered views textView1 to textView7, the sixth of which
 * is a BulletTextView. inflate creates the view from R.layout.fragment_bus_order_editor and defers
 * to bind. bind checks every child in a fixed order and either returns a binding with all fields
 * set or throws for the first child that is absent. The fields are public and final, so a fragment
 * reads them directly once bind has returned.
 */
package gov.ks.kaohsiungbus.order.databinding;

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

import com.google.android.material.switchmaterial.SwitchMaterial;

import gov.ks.kaohsiungbus.order.R;
import gov.ks.kaohsiungbus.widget.BulletTextView;

public final class FragmentBusOrderEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button busOrderEditorButtonApply;

  @NonNull
  public final Button busOrderEditorButtonCancel;

  /**
   * This field is typed as SwitchMaterial, so the view declared under this id must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial busOrderEditorSwitchEnableGetOffNotify;

  @NonNull
  public final TextView busOrderEditorTextViewBoardingDate;

  @NonNull
  public final TextView busOrderEditorTextViewBoardingTime;

  @NonNull
  public final TextView busOrderEditorTextViewDepartureStationName;

  @NonNull
  public final TextView busOrderEditorTextViewDestinationStationName;

  @NonNull
  public final TextView busOrderEditorTextViewPassengers;

  @NonNull
  public final TextView busOrderEditorTextViewRouteName;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * textView6 is the only numbered view typed as BulletTextView; the other numbered views are
   * plain TextViews.
   */
  @NonNull
  public final BulletTextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentBusOrderEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Button busOrderEditorButtonApply, @NonNull Button busOrderEditorButtonCancel,
      @NonNull SwitchMaterial busOrderEditorSwitchEnableGetOffNotify,
      @NonNull TextView busOrderEditorTextViewBoardingDate,
      @NonNull TextView busOrderEditorTextViewBoardingTime,
      @NonNull TextView busOrderEditorTextViewDepartureStationName,
      @NonNull TextView busOrderEditorTextViewDestinationStationName,
      @NonNull TextView busOrderEditorTextViewPassengers,
      @NonNull TextView busOrderEditorTextViewRouteName, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull BulletTextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.busOrderEditorButtonApply = busOrderEditorButtonApply;
    this.busOrderEditorButtonCancel = busOrderEditorButtonCancel;
    this.busOrderEditorSwitchEnableGetOffNotify = busOrderEditorSwitchEnableGetOffNotify;
    this.busOrderEditorTextViewBoardingDate = busOrderEditorTextViewBoardingDate;
    this.busOrderEditorTextViewBoardingTime = busOrderEditorTextViewBoardingTime;
    this.busOrderEditorTextViewDepartureStationName = busOrderEditorTextViewDepartureStationName;
    this.busOrderEditorTextViewDestinationStationName = busOrderEditorTextViewDestinationStationName;
    this.busOrderEditorTextViewPassengers = busOrderEditorTextViewPassengers;
    this.busOrderEditorTextViewRouteName = busOrderEditorTextViewRouteName;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusOrderEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no parent-derived layout params and the returned
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusOrderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. false stops the
    // inflater from attaching the view itself; the explicit addView below does that when asked, so
    // the same root is returned either way.
    View root = inflater.inflate(R.layout.fragment_bus_order_editor, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusOrderEditorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump with break to the shared exception after it.
    // Meanwhile, id keeps the id that was being looked up at that moment.
    missingId: {
      // Lookups run in the same order as the fields, and the first missing view ends the search,
      // so later views are not checked at all.
      id = R.id.bus_order_editor_button_apply;
      Button busOrderEditorButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorButtonApply == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_button_cancel;
      Button busOrderEditorButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorButtonCancel == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_switch_enableGetOffNotify;
      SwitchMaterial busOrderEditorSwitchEnableGetOffNotify = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorSwitchEnableGetOffNotify == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_textView_boarding_date;
      TextView busOrderEditorTextViewBoardingDate = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorTextViewBoardingDate == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_textView_boarding_time;
      TextView busOrderEditorTextViewBoardingTime = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorTextViewBoardingTime == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_textView_departure_stationName;
      TextView busOrderEditorTextViewDepartureStationName = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorTextViewDepartureStationName == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_textView_destination_stationName;
      TextView busOrderEditorTextViewDestinationStationName = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorTextViewDestinationStationName == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_textView_passengers;
      TextView busOrderEditorTextViewPassengers = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorTextViewPassengers == null) {
        break missingId;
      }

      id = R.id.bus_order_editor_textView_routeName;
      TextView busOrderEditorTextViewRouteName = ViewBindings.findChildViewById(rootView, id);
      if (busOrderEditorTextViewRouteName == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The generic lookup infers BulletTextView here, so a plain TextView declared under
      // R.id.textView6 would make this assignment throw ClassCastException.
      id = R.id.textView6;
      BulletTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups have succeeded. The cast assumes bind
      // was handed the layout's own LinearLayout root, not one of its children.
      return new FragmentBusOrderEditorBinding((LinearLayout) rootView, busOrderEditorButtonApply,
          busOrderEditorButtonCancel, busOrderEditorSwitchEnableGetOffNotify,
          busOrderEditorTextViewBoardingDate, busOrderEditorTextViewBoardingTime,
          busOrderEditorTextViewDepartureStationName, busOrderEditorTextViewDestinationStationName,
          busOrderEditorTextViewPassengers, busOrderEditorTextViewRouteName, textView1, textView2,
          textView3, textView4, textView5, textView6, textView7);
    }
    // Example: if the cancel button is absent, the break happens with id equal to
    // R.id.bus_order_editor_button_cancel. getResourceName turns that into a name ending in
    // id/bus_order_editor_button_cancel, which is appended to the message. If both the date and
    // time views are absent, only the date view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
