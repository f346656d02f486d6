/*
 * Binds the taxi order editor layout to typed fields. inflate inflates the layout and hands the
 * root to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. Callers read the buttons, the switch
 * and the text views straight from the public fields.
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

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentTaxiOrderEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind refuses to build a binding unless
   * all of them were found.
   */
  @NonNull
  public final Button taxiOrderEditorButtonApply;

  @NonNull
  public final Button taxiOrderEditorButtonCancel;

  @NonNull
  public final SwitchMaterial taxiOrderEditorSwitchEnableGetOffNotify;

  @NonNull
  public final TextView taxiOrderEditorTextViewBoardingDatetime;

  @NonNull
  public final TextView taxiOrderEditorTextViewDepartureStationName;

  @NonNull
  public final TextView taxiOrderEditorTextViewDestinationStationName;

  @NonNull
  public final TextView taxiOrderEditorTextViewPassengers;

  @NonNull
  public final TextView taxiOrderEditorTextViewRouteName;

  private FragmentTaxiOrderEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Button taxiOrderEditorButtonApply, @NonNull Button taxiOrderEditorButtonCancel,
      @NonNull SwitchMaterial taxiOrderEditorSwitchEnableGetOffNotify,
      @NonNull TextView taxiOrderEditorTextViewBoardingDatetime,
      @NonNull TextView taxiOrderEditorTextViewDepartureStationName,
      @NonNull TextView taxiOrderEditorTextViewDestinationStationName,
      @NonNull TextView taxiOrderEditorTextViewPassengers,
      @NonNull TextView taxiOrderEditorTextViewRouteName) {
    this.rootView = rootView;
    this.taxiOrderEditorButtonApply = taxiOrderEditorButtonApply;
    this.taxiOrderEditorButtonCancel = taxiOrderEditorButtonCancel;
    this.taxiOrderEditorSwitchEnableGetOffNotify = taxiOrderEditorSwitchEnableGetOffNotify;
    this.taxiOrderEditorTextViewBoardingDatetime = taxiOrderEditorTextViewBoardingDatetime;
    this.taxiOrderEditorTextViewDepartureStationName = taxiOrderEditorTextViewDepartureStationName;
    this.taxiOrderEditorTextViewDestinationStationName = taxiOrderEditorTextViewDestinationStationName;
    this.taxiOrderEditorTextViewPassengers = taxiOrderEditorTextViewPassengers;
    this.taxiOrderEditorTextViewRouteName = taxiOrderEditorTextViewRouteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiOrderEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiOrderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_taxi_order_editor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiOrderEditorBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Each break leaves this labelled block and falls through to the error below. The return
    // inside runs only when every lookup succeeded.
    missingId: {
      id = R.id.taxi_order_editor_button_apply;
      // findChildViewById searches below the root for the id. The order of these lookups decides
      // which missing id is reported first.
      Button taxiOrderEditorButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorButtonApply == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_button_cancel;
      Button taxiOrderEditorButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorButtonCancel == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_switch_enableGetOffNotify;
      SwitchMaterial taxiOrderEditorSwitchEnableGetOffNotify = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorSwitchEnableGetOffNotify == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_textView_boarding_datetime;
      TextView taxiOrderEditorTextViewBoardingDatetime = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorTextViewBoardingDatetime == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_textView_departure_stationName;
      TextView taxiOrderEditorTextViewDepartureStationName = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorTextViewDepartureStationName == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_textView_destination_stationName;
      TextView taxiOrderEditorTextViewDestinationStationName = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorTextViewDestinationStationName == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_textView_passengers;
      TextView taxiOrderEditorTextViewPassengers = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorTextViewPassengers == null) {
        break missingId;
      }

      id = R.id.taxi_order_editor_textView_routeName;
      TextView taxiOrderEditorTextViewRouteName = ViewBindings.findChildViewById(rootView, id);
      if (taxiOrderEditorTextViewRouteName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTaxiOrderEditorBinding((LinearLayout) rootView, taxiOrderEditorButtonApply,
          taxiOrderEditorButtonCancel, taxiOrderEditorSwitchEnableGetOffNotify,
          taxiOrderEditorTextViewBoardingDatetime, taxiOrderEditorTextViewDepartureStationName,
          taxiOrderEditorTextViewDestinationStationName, taxiOrderEditorTextViewPassengers,
          taxiOrderEditorTextViewRouteName);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // cancel button is reported as the name of taxi_order_editor_button_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
