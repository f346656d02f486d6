/*
 * Wraps the notify-editor layout so callers get its root and twenty typed child views without
 * looking each one up. A caller either calls inflate, which builds the layout from
 * R.layout.fragment_notify_editor and hands it to bind, or calls bind directly on a view it
 * already inflated. bind finds every child by id before the private constructor runs, so an
 * instance exists only when all of them were found. The fields are final and set once, so the
 * binding holds the view references found at bind time.
 */
package gov.ks.kaohsiungbus.notify.databinding;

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

import gov.ks.kaohsiungbus.notify.R;
import gov.ks.kaohsiungbus.notify.view.widget.WeekPickerView;
import gov.ks.kaohsiungbus.widget.BulletTextView;

public final class FragmentNotifyEditorBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button notifyEditorButtonApply;

  @NonNull
  public final Button notifyEditorButtonCancel;

  @NonNull
  public final SwitchMaterial notifyEditorSwitchEnable;

  @NonNull
  public final TextView notifyEditorTextViewNotifyTimeAhead;

  @NonNull
  public final TextView notifyEditorTextViewNotifyTimeRangeEnd;

  @NonNull
  public final TextView notifyEditorTextViewNotifyTimeRangeStart;

  @NonNull
  public final TextView notifyEditorTextViewRoute;

  @NonNull
  public final TextView notifyEditorTextViewRouteDestination;

  @NonNull
  public final TextView notifyEditorTextViewStation;

  /**
   * The view under R.id.notify_editor_weekPicker must be this module's WeekPickerView, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final WeekPickerView notifyEditorWeekPicker;

  @NonNull
  public final TextView textView1;

  /**
   * The only numbered text view typed as BulletTextView; the other nine numbered ones are plain
   * TextView.
   */
  @NonNull
  public final BulletTextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it just stores the references and does no lookups of its own.
   */
  private FragmentNotifyEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Button notifyEditorButtonApply, @NonNull Button notifyEditorButtonCancel,
      @NonNull SwitchMaterial notifyEditorSwitchEnable,
      @NonNull TextView notifyEditorTextViewNotifyTimeAhead,
      @NonNull TextView notifyEditorTextViewNotifyTimeRangeEnd,
      @NonNull TextView notifyEditorTextViewNotifyTimeRangeStart,
      @NonNull TextView notifyEditorTextViewRoute, @NonNull TextView notifyEditorTextViewRouteDestination,
      @NonNull TextView notifyEditorTextViewStation, @NonNull WeekPickerView notifyEditorWeekPicker,
      @NonNull TextView textView1, @NonNull BulletTextView textView10, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.notifyEditorButtonApply = notifyEditorButtonApply;
    this.notifyEditorButtonCancel = notifyEditorButtonCancel;
    this.notifyEditorSwitchEnable = notifyEditorSwitchEnable;
    this.notifyEditorTextViewNotifyTimeAhead = notifyEditorTextViewNotifyTimeAhead;
    this.notifyEditorTextViewNotifyTimeRangeEnd = notifyEditorTextViewNotifyTimeRangeEnd;
    this.notifyEditorTextViewNotifyTimeRangeStart = notifyEditorTextViewNotifyTimeRangeStart;
    this.notifyEditorTextViewRoute = notifyEditorTextViewRoute;
    this.notifyEditorTextViewRouteDestination = notifyEditorTextViewRouteDestination;
    this.notifyEditorTextViewStation = notifyEditorTextViewStation;
    this.notifyEditorWeekPicker = notifyEditorWeekPicker;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotifyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below, so inflate returns the
    // layout root rather than the parent; a non-null parent is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_notify_editor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyEditorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path, while full success returns
    // from inside it. id is declared outside the block, so after a break it still holds the id
    // that failed. Lookups run in the order written, so if both cancel and textView3 are absent,
    // the cancel id is reported because it is checked first.
    missingId: {
      id = R.id.notify_editor_button_apply;
      // findChildViewById takes its return type from the variable, so a view of the wrong class
      // under this id fails with ClassCastException rather than the missing-view message.
      Button notifyEditorButtonApply = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorButtonApply == null) {
        break missingId;
      }

      id = R.id.notify_editor_button_cancel;
      Button notifyEditorButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorButtonCancel == null) {
        break missingId;
      }

      id = R.id.notify_editor_switch_enable;
      SwitchMaterial notifyEditorSwitchEnable = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorSwitchEnable == null) {
        break missingId;
      }

      id = R.id.notify_editor_textView_notify_time_ahead;
      TextView notifyEditorTextViewNotifyTimeAhead = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorTextViewNotifyTimeAhead == null) {
        break missingId;
      }

      id = R.id.notify_editor_textView_notify_time_range_end;
      TextView notifyEditorTextViewNotifyTimeRangeEnd = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorTextViewNotifyTimeRangeEnd == null) {
        break missingId;
      }

      id = R.id.notify_editor_textView_notify_time_range_start;
      TextView notifyEditorTextViewNotifyTimeRangeStart = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorTextViewNotifyTimeRangeStart == null) {
        break missingId;
      }

      id = R.id.notify_editor_textView_route;
      TextView notifyEditorTextViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorTextViewRoute == null) {
        break missingId;
      }

      id = R.id.notify_editor_textView_route_destination;
      TextView notifyEditorTextViewRouteDestination = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorTextViewRouteDestination == null) {
        break missingId;
      }

      id = R.id.notify_editor_textView_station;
      TextView notifyEditorTextViewStation = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorTextViewStation == null) {
        break missingId;
      }

      id = R.id.notify_editor_weekPicker;
      WeekPickerView notifyEditorWeekPicker = ViewBindings.findChildViewById(rootView, id);
      if (notifyEditorWeekPicker == null) {
        break missingId;
      }

      // The numbered text views are checked in name order, textView1, textView10, textView2 and so
      // on, not in numeric order; this order decides which missing id is reported first.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      BulletTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentNotifyEditorBinding((LinearLayout) rootView, notifyEditorButtonApply,
          notifyEditorButtonCancel, notifyEditorSwitchEnable, notifyEditorTextViewNotifyTimeAhead,
          notifyEditorTextViewNotifyTimeRangeEnd, notifyEditorTextViewNotifyTimeRangeStart,
          notifyEditorTextViewRoute, notifyEditorTextViewRouteDestination,
          notifyEditorTextViewStation, notifyEditorWeekPicker, textView1, textView10, textView2,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so the message
    // names the exact id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null result, so callers never
    // receive a binding with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
