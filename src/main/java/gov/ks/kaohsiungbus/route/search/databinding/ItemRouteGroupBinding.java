/*
 * Exposes the children of the item_route_group layout as typed fields: a RouteAnnotation and two
 * TextViews, one for the description and one for the name, inside a ConstraintLayout. Both inflate
 * overloads end in bind, which finds each view by id under the given root. bind returns a binding
 * only when all three are found, so the fields are never null on a returned object.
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

public final class ItemRouteGroupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RouteAnnotation itemRouteGroupAnnotation;

  public final TextView itemRouteGroupTextViewDescription;

  public final TextView itemRouteGroupTextViewName;

  private ItemRouteGroupBinding(ConstraintLayout rootView,
      RouteAnnotation itemRouteGroupAnnotation,
      TextView itemRouteGroupTextViewDescription,
      TextView itemRouteGroupTextViewName) {
    this.rootView = rootView;
    this.itemRouteGroupAnnotation = itemRouteGroupAnnotation;
    this.itemRouteGroupTextViewDescription = itemRouteGroupTextViewDescription;
    this.itemRouteGroupTextViewName = itemRouteGroupTextViewName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRouteGroupBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static ItemRouteGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation; addView does that afterwards, so bind always
    // receives the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.item_route_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRouteGroupBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so breaking out of the block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.item_route_group_annotation;
      RouteAnnotation itemRouteGroupAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteGroupAnnotation == null) {
        break missingId;
      }

      id = R.id.item_route_group_textView_description;
      TextView itemRouteGroupTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteGroupTextViewDescription == null) {
        break missingId;
      }

      id = R.id.item_route_group_textView_name;
      TextView itemRouteGroupTextViewName = ViewBindings.findChildViewById(rootView, id);
      if (itemRouteGroupTextViewName == null) {
        break missingId;
      }

      // This cast requires the bound view to be a ConstraintLayout, matching the rootView field
      // type.
      return new ItemRouteGroupBinding((ConstraintLayout) rootView, itemRouteGroupAnnotation,
          itemRouteGroupTextViewDescription, itemRouteGroupTextViewName);
    }
    // A missing child is reported as a NullPointerException naming the id, rather than as a later
    // failure when a null field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
