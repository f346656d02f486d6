/*
 * Binds the views of the fragment_timetable layout: a ConstraintLayout root holding a Barrier,
 * plus one RecyclerView and one TextView for each direction, toward departure and toward
 * destination. The inflate overloads all end in bind. bind looks up the five ids in a fixed order
 * and builds the binding only when every one is found. The first missing view ends the lookup, and
 * its resource name goes into a NullPointerException. The binding only holds references, so its
 * fields are the same view objects found under getRoot().
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.route.detail.R;

public final class FragmentTimetableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is looked up by id like the other views, so a layout without it fails in bind even
   * if nothing else uses this field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView timetableRecyclerViewToDeparture;

  @NonNull
  public final RecyclerView timetableRecyclerViewToDestination;

  @NonNull
  public final TextView timetableTextViewToDeparture;

  @NonNull
  public final TextView timetableTextViewToDestination;

  private FragmentTimetableBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView timetableRecyclerViewToDeparture,
      @NonNull RecyclerView timetableRecyclerViewToDestination,
      @NonNull TextView timetableTextViewToDeparture,
      @NonNull TextView timetableTextViewToDestination) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.timetableRecyclerViewToDeparture = timetableRecyclerViewToDeparture;
    this.timetableRecyclerViewToDestination = timetableRecyclerViewToDestination;
    this.timetableTextViewToDeparture = timetableTextViewToDeparture;
    this.timetableTextViewToDestination = timetableTextViewToDestination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached; layout params that would come from a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflating with attachToRoot false, so bind always receives
    // the layout's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetableBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides only which id gets reported. For example, if both text views are
    // missing, the message names timetable_textView_to_departure, because it is checked before
    // timetable_textView_to_destination and the block exits at the first null.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.timetable_recyclerView_to_departure;
      RecyclerView timetableRecyclerViewToDeparture = ViewBindings.findChildViewById(rootView, id);
      if (timetableRecyclerViewToDeparture == null) {
        break missingId;
      }

      id = R.id.timetable_recyclerView_to_destination;
      RecyclerView timetableRecyclerViewToDestination = ViewBindings.findChildViewById(rootView, id);
      if (timetableRecyclerViewToDestination == null) {
        break missingId;
      }

      id = R.id.timetable_textView_to_departure;
      TextView timetableTextViewToDeparture = ViewBindings.findChildViewById(rootView, id);
      if (timetableTextViewToDeparture == null) {
        break missingId;
      }

      id = R.id.timetable_textView_to_destination;
      TextView timetableTextViewToDestination = ViewBindings.findChildViewById(rootView, id);
      if (timetableTextViewToDestination == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentTimetableBinding((ConstraintLayout) rootView, barrier,
          timetableRecyclerViewToDeparture, timetableRecyclerViewToDestination,
          timetableTextViewToDeparture, timetableTextViewToDestination);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // missing view id including its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
