/*
 * Binds the taxi order result dialog layout to typed fields: a LinearLayout root and the OrderView
 * inside it. inflate builds the view and passes it to bind, which can also be used alone on a view
 * inflated elsewhere. A missing OrderView ends in a NullPointerException instead of a half-filled
 * binding.
 */
package gov.ks.kaohsiungbus.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.order.R;
import gov.ks.kaohsiungbus.order.view.widget.OrderView;

public final class DialogTaxiOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderView orderView;

  private DialogTaxiOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull OrderView orderView) {
    this.rootView = rootView;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxiOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_taxi_order_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here. The
      // one-argument overload passes null and false, so it returns a detached root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiOrderResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderView;
      OrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogTaxiOrderResultBinding((LinearLayout) rootView, orderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
