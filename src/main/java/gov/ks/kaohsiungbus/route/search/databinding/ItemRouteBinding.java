/*
 * Gives typed access to the views of the item_route layout: a RouteAnnotation plus description and
 * name TextViews, all under a ConstraintLayout root. inflate creates the layout, optionally adds
 * it to a parent, and then relies on bind. bind locates each child by id and builds the binding
 * only if none is missing; otherwise it throws with the missing resource name.
 */
package gov.ks.kaohsiungbus.route.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.route.search.R;
import gov.ks.kaohsiungbus.route.search.view.widget.RouteAnnotation;

public final class ItemRouteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RouteAnnotation itemRouteAnnotation;

  public final TextView itemRouteTextViewDescription;

  public final TextView itemRouteTextViewName;

  private ItemRouteBinding(ConstraintLayout rootView,
      RouteAnnotation itemRouteAnnotation,
      TextView itemRouteTextViewDescription, TextView itemRouteTextViewName) {
    this.rootView = rootView;
    this.itemRouteAnnotation = itemRouteAnnotation;
    this.itemRouteTextViewDescription = itemRouteTextViewDescription;
    this.itemRouteTextViewName = itemRouteTextViewName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRouteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRouteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so its layout params can be generated for the root, while
    // the actual attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRouteBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order annotation, description, name, and the first absent view decides
    // which id reaches the exception.
    missingId: {
      id = R.id.item_route_annotation;
      RouteAnnotation itemRouteAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteAnnotation == null) {
        break missingId;
      }

      id = R.id.item_route_textView_description;
      TextView itemRouteTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteTextViewDescription == null) {
        break missingId;
      }

      id = R.id.item_route_textView_name;
      TextView itemRouteTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteTextViewName == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRouteBinding((ConstraintLayout) rootView, itemRouteAnnotation,
          itemRouteTextViewDescription, itemRouteTextViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name. For example, if only the name TextView is
    // absent, the name ends in id/item_route_textView_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
