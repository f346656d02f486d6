/*
 * Binds the favorite_widget layout: a RelativeLayout root with a GridView of content, icon and
 * refresh images, a LinearLayout information block, and title and summary text views. inflate
 * builds the tree and calls bind, which looks up the six children in a fixed order. bind throws
 * NullPointerException naming the first one absent. Nothing here fills the views.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;

public final class FavoriteWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView favoriteWidgetContent;

  @NonNull
  public final ImageView favoriteWidgetIcon;

  @NonNull
  public final LinearLayout favoriteWidgetInformation;

  @NonNull
  public final ImageView favoriteWidgetRefresh;

  @NonNull
  public final TextView favoriteWidgetSummary;

  @NonNull
  public final TextView favoriteWidgetTitle;

  private FavoriteWidgetBinding(@NonNull RelativeLayout rootView,
                                @NonNull GridView favoriteWidgetContent, @NonNull ImageView favoriteWidgetIcon,
                                @NonNull LinearLayout favoriteWidgetInformation, @NonNull ImageView favoriteWidgetRefresh,
                                @NonNull TextView favoriteWidgetSummary,
                                @NonNull TextView favoriteWidgetTitle) {
    this.rootView = rootView;
    this.favoriteWidgetContent = favoriteWidgetContent;
    this.favoriteWidgetIcon = favoriteWidgetIcon;
    this.favoriteWidgetInformation = favoriteWidgetInformation;
    this.favoriteWidgetRefresh = favoriteWidgetRefresh;
    this.favoriteWidgetSummary = favoriteWidgetSummary;
    this.favoriteWidgetTitle = favoriteWidgetTitle;
  }

  /**
   * Returns the same root view that bind received; no lookup is done here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the attach step below runs at most once. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.favorite_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.favorite_widget_content;
      // Lookups run in this order and stop at the first miss. A layout missing both content and
      // title therefore reports only favorite_widget_content.
      GridView favoriteWidgetContent = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidgetContent == null) {
        break missingId;
      }

      id = R.id.favorite_widget_icon;
      // The declared type is what the result is cast to. An element with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view exception.
      ImageView favoriteWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidgetIcon == null) {
        break missingId;
      }

      id = R.id.favorite_widget_information;
      LinearLayout favoriteWidgetInformation = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidgetInformation == null) {
        break missingId;
      }

      id = R.id.favorite_widget_refresh;
      ImageView favoriteWidgetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidgetRefresh == null) {
        break missingId;
      }

      id = R.id.favorite_widget_summary;
      TextView favoriteWidgetSummary = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidgetSummary == null) {
        break missingId;
      }

      id = R.id.favorite_widget_title;
      TextView favoriteWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteWidgetTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires a RelativeLayout.
      return new FavoriteWidgetBinding((RelativeLayout) rootView, favoriteWidgetContent,
          favoriteWidgetIcon, favoriteWidgetInformation, favoriteWidgetRefresh,
          favoriteWidgetSummary, favoriteWidgetTitle);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
