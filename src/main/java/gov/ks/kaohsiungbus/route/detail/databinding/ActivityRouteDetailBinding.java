/*
 * Binds the route-detail activity layout to typed fields. Either inflate overload loads the
 * layout, optionally adds it to a parent, and passes the new root to bind. bind looks up the
 * toolbar and its title by id and wraps them together with the root, which it casts to
 * CoordinatorLayout. A binding is only ever built when both views are found; otherwise bind
 * throws.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.route.detail.R;

public final class ActivityRouteDetailBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    private ActivityRouteDetailBinding(CoordinatorLayout rootView, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityRouteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRouteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is left false so layout params can come from it,
        // while the returned view stays the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_route_detail, parent, false);
        if (attachToParent) {
            // Callers asking to attach must pass a non-null parent; the one-argument inflate
            // always passes null with false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRouteDetailBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the exception names the first one
        // missing; for example, a found toolbar with no title reports toolbar_title.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
            if (toolbarTitle != null) {
                return new ActivityRouteDetailBinding((CoordinatorLayout) rootView, toolbar, toolbarTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
