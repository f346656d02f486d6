/*
 * Binds view_route_annotation, whose LinearLayout root contains an ImageView icon and a TextView
 * describing it. inflate builds the layout and adds it to a parent only on request, then passes
 * the root to bind. bind checks the icon first and the description second, and returns a binding
 * only when both exist.
 */
package gov.ks.kaohsiungbus.route.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.route.search.R;

public final class ViewRouteAnnotationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView routeAnnotationIcon;

  public final TextView routeAnnotationIconDescription;

  private ViewRouteAnnotationBinding(LinearLayout rootView,
      ImageView routeAnnotationIcon,
      TextView routeAnnotationIconDescription) {
    this.rootView = rootView;
    this.routeAnnotationIcon = routeAnnotationIcon;
    this.routeAnnotationIconDescription = routeAnnotationIconDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewRouteAnnotationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewRouteAnnotationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root pointing at the LinearLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.view_route_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewRouteAnnotationBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the icon is missing, the description is never looked up, so the error names the icon even
    // when both views are absent.
    missingId: {
      id = R.id.route_annotation_icon;
      ImageView routeAnnotationIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeAnnotationIcon == null) {
        break missingId;
      }

      id = R.id.route_annotation_icon_description;
      TextView routeAnnotationIconDescription = ViewBindings.findChildViewById(rootView, id);
      if (routeAnnotationIconDescription == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewRouteAnnotationBinding((LinearLayout) rootView, routeAnnotationIcon,
          routeAnnotationIconDescription);
    }
    // getResourceName turns the stored id into a readable name for the message; the id always
    // refers to the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
