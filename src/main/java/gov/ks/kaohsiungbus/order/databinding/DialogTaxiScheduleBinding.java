/*
 * Binds the taxi schedule dialog layout: a ConstraintLayout root with two ListViews, one for dates
 * and one for times, plus an included button panel that gets its own nested
 * DialogButtonPanel2Binding. inflate turns R.layout.dialog_taxi_schedule into a view and hands it
 * to bind. bind looks up each required child in a fixed order and either returns a complete
 * binding or throws, naming the first child it could not find.
 */
package gov.ks.kaohsiungbus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.databinding.DialogButtonPanel2Binding;
import gov.ks.kaohsiungbus.order.R;

public final class DialogTaxiScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a binding object for the included panel rather than a plain View. It is built
   * in bind from the view found under R.id.dialog_button_panel.
   */
  @NonNull
  public final DialogButtonPanel2Binding dialogButtonPanel;

  @NonNull
  public final ListView taxiScheduleDate;

  @NonNull
  public final ListView taxiScheduleTime;

  private DialogTaxiScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogButtonPanel2Binding dialogButtonPanel, @NonNull ListView taxiScheduleDate,
      @NonNull ListView taxiScheduleTime) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.taxiScheduleDate = taxiScheduleDate;
    this.taxiScheduleTime = taxiScheduleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_taxi_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      // The nested bind runs before the date and time lists are looked up, so any failure in
      // binding the panel surfaces first.
      DialogButtonPanel2Binding binding_dialogButtonPanel = DialogButtonPanel2Binding.bind(dialogButtonPanel);

      id = R.id.taxi_schedule_date;
      ListView taxiScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (taxiScheduleDate == null) {
        break missingId;
      }

      id = R.id.taxi_schedule_time;
      ListView taxiScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (taxiScheduleTime == null) {
        break missingId;
      }

      return new DialogTaxiScheduleBinding((ConstraintLayout) rootView, binding_dialogButtonPanel,
          taxiScheduleDate, taxiScheduleTime);
    }
    // id is whichever of the three lookups failed. For example, with the panel found but
    // taxi_schedule_date absent, id still holds R.id.taxi_schedule_date and the message names that
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
