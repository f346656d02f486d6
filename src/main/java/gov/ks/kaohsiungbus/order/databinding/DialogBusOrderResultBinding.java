/*
 * Binds the bus order result dialog layout, a LinearLayout root holding one OrderView, to typed
 * fields. Callers either use an inflate overload, which builds the view and funnels into bind, or
 * pass an already inflated view straight to bind. Both paths end with an instance whose getRoot
 * returns that layout root.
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

public final class DialogBusOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrderView orderView;

  private DialogBusOrderResultBinding(@NonNull LinearLayout rootView,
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
  public static DialogBusOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // view detached so that attaching happens only in the step below.
    View root = inflater.inflate(R.layout.dialog_bus_order_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusOrderResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderView;
      OrderView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      return new DialogBusOrderResultBinding((LinearLayout) rootView, orderView);
    }
    // This line is reached only through the break, so id still holds R.id.orderView. The message
    // therefore ends with its full resource name, in the form package:id/orderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
