/*
 * Holds typed references to the views of the view_map_annotation layout: a back container, a
 * content card, a title, a description and four arrow images. Callers get an instance from
 * inflate, which inflates the layout and then hands the root to bind, or from bind directly on a
 * root that is already inflated. bind looks up each child by ID in a fixed order and throws on the
 * first one it cannot find, so a binding that is built never holds a null view.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class ViewMapAnnotationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final androidx.cardview.widget.CardView content;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView mapAnnotationDescription;

  @NonNull
  public final TextView mapAnnotationTitle;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView topArrow;

  private ViewMapAnnotationBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull ImageView bottomArrow, @NonNull androidx.cardview.widget.CardView content,
      @NonNull ImageView leftArrow, @NonNull TextView mapAnnotationDescription,
      @NonNull TextView mapAnnotationTitle, @NonNull ImageView rightArrow,
      @NonNull ImageView topArrow) {
    this.rootView = rootView;
    this.back = back;
    this.bottomArrow = bottomArrow;
    this.content = content;
    this.leftArrow = leftArrow;
    this.mapAnnotationDescription = mapAnnotationDescription;
    this.mapAnnotationTitle = mapAnnotationTitle;
    this.rightArrow = rightArrow;
    this.topArrow = topArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated with no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and then added by hand, so the View returned is the
    // layout's own root and not the parent, which bind needs for its cast and lookups. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_map_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapAnnotationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path. id always
    // holds the last ID tried, so the message names the first missing view; if back and
    // bottom_arrow are found but content is absent, id is R.id.content when the break happens.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_arrow;
      ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.map_annotation_description;
      TextView mapAnnotationDescription = ViewBindings.findChildViewById(rootView, id);
      if (mapAnnotationDescription == null) {
        break missingId;
      }

      id = R.id.map_annotation_title;
      TextView mapAnnotationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapAnnotationTitle == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.top_arrow;
      ImageView topArrow = ViewBindings.findChildViewById(rootView, id);
      if (topArrow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
      return new ViewMapAnnotationBinding((ConstraintLayout) rootView, back, bottomArrow, content,
          leftArrow, mapAnnotationDescription, mapAnnotationTitle, rightArrow, topArrow);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
