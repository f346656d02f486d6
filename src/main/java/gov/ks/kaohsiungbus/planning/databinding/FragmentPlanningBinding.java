/*
 * Holds typed references to the views of the fragment_planning layout, so callers look each child
 * up once instead of repeatedly. Either inflate overload inflates the layout and passes the new
 * root to bind. bind finds each required child by ID in a fixed order and throws on the first one
 * that is absent. The fields are final and set only by the private constructor, so any binding
 * that is returned has every view present.
 */
package gov.ks.kaohsiungbus.planning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import gov.ks.kaohsiungbus.planning.R;

public final class FragmentPlanningBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final ImageView imageView8;

  /**
   * This view is looked up as a LinearLayout, so the layout must declare R.id.imageView9 on a
   * LinearLayout or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  public final LinearLayout imageView9;

  public final RecyclerView list;

  public final FragmentContainerView map;

  public final AutoCompleteTextView planningDatetime;

  public final TextInputLayout planningDatetimeLayout;

  public final AutoCompleteTextView planningFrom;

  public final TextInputLayout planningFromLayout;

  /**
   * Bound from R.id.planning_mode, the one ID in this class whose spelling differs from its field
   * name.
   */
  public final TextView planningMode;

  public final ImageView planningSearch;

  public final LinearLayout planningSearchBack;

  public final AutoCompleteTextView planningTo;

  public final TextInputLayout planningToLayout;

  public final ProgressBar progress;

  public final ImageView swap;

  public final TabLayout tabLayout;

  public final TextView textView11;

  public final TextView textView4;

  private FragmentPlanningBinding(ConstraintLayout rootView, ImageView imageView6,
      ImageView imageView7, ImageView imageView8,
      LinearLayout imageView9, RecyclerView list,
      FragmentContainerView map, AutoCompleteTextView planningDatetime,
      TextInputLayout planningDatetimeLayout, AutoCompleteTextView planningFrom,
      TextInputLayout planningFromLayout, TextView planningMode,
      ImageView planningSearch, LinearLayout planningSearchBack,
      AutoCompleteTextView planningTo, TextInputLayout planningToLayout,
      ProgressBar progress, ImageView swap, TabLayout tabLayout,
      TextView textView11, TextView textView4) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.list = list;
    this.map = map;
    this.planningDatetime = planningDatetime;
    this.planningDatetimeLayout = planningDatetimeLayout;
    this.planningFrom = planningFrom;
    this.planningFromLayout = planningFromLayout;
    this.planningMode = planningMode;
    this.planningSearch = planningSearch;
    this.planningSearchBack = planningSearchBack;
    this.planningTo = planningTo;
    this.planningToLayout = planningToLayout;
    this.progress = progress;
    this.swap = swap;
    this.tabLayout = tabLayout;
    this.textView11 = textView11;
    this.textView4 = textView4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPlanningBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML get no parent
    // LayoutParams; this suits callers that attach the view themselves, such as a fragment
    // returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  public static FragmentPlanningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build LayoutParams
    // and returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_planning, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlanningBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block can report
    // exactly which view was missing.
    int id;
    // Any missing child breaks out of this labeled block and skips the constructor call; the block
    // is left normally only through its return.
    missingId: {
      id = R.id.imageView6;
      // Lookups run in this fixed order and stop at the first failure: if both imageView6 and list
      // are absent, only imageView6 is reported.
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      LinearLayout imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.planningDatetime;
      AutoCompleteTextView planningDatetime = ViewBindings.findChildViewById(rootView, id);
      if (planningDatetime == null) {
        break missingId;
      }

      id = R.id.planningDatetimeLayout;
      TextInputLayout planningDatetimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planningDatetimeLayout == null) {
        break missingId;
      }

      id = R.id.planningFrom;
      AutoCompleteTextView planningFrom = ViewBindings.findChildViewById(rootView, id);
      if (planningFrom == null) {
        break missingId;
      }

      id = R.id.planningFromLayout;
      TextInputLayout planningFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (planningFromLayout == null) {
        break missingId;
      }

      id = R.id.planning_mode;
      TextView planningMode = ViewBindings.findChildViewById(rootView, id);
      if (planningMode == null) {
        break missingId;
      }

      id = R.id.planningSearch;
      ImageView planningSearch = ViewBindings.findChildViewById(rootView, id);
      if (planningSearch == null) {
        break missingId;
      }

      id = R.id.planningSearchBack;
      LinearLayout planningSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (planningSearchBack == null) {
        break missingId;
      }

      id = R.id.planningTo;
      AutoCompleteTextView planningTo = ViewBindings.findChildViewById(rootView, id);
      if (planningTo == null) {
        break missingId;
      }

      id = R.id.planningToLayout;
      TextInputLayout planningToLayout = ViewBindings.findChildViewById(rootView, id);
      if (planningToLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swap;
      ImageView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new FragmentPlanningBinding((ConstraintLayout) rootView, imageView6, imageView7,
          imageView8, imageView9, list, map, planningDatetime, planningDatetimeLayout,
          planningFrom, planningFromLayout, planningMode, planningSearch, planningSearchBack,
          planningTo, planningToLayout, progress, swap, tabLayout, textView11, textView4);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
