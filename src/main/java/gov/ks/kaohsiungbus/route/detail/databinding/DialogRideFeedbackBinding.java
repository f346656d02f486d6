/*
 * Binds the ride-feedback dialog layout to typed view references. bind looks up nine required
 * children in order: the button panel, a RadioGridGroup, a content EditText, four feedback-factor
 * RadioButtons and two TextViews. It then builds an immutable holder. The first failed lookup
 * aborts with an exception naming that ID.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.databinding.DialogButtonPanel2Binding;
import gov.ks.kaohsiungbus.route.detail.R;
import gov.ks.kaohsiungbus.route.detail.view.widget.RadioGridGroup;

public final class DialogRideFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapped in its own binding so the panel's buttons are reached through it rather than by a
   * fresh search.
   */
  @NonNull
  public final DialogButtonPanel2Binding dialogButtonPanel;

  /**
   * The group is held separately from the factor buttons below. Which buttons it contains is
   * decided by the layout.
   */
  @NonNull
  public final RadioGridGroup evaluationCardType;

  /**
   * Free-text feedback field. Its text is neither read nor validated here.
   */
  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final RadioButton rideFeedbackFactorDelay;

  @NonNull
  public final RadioButton rideFeedbackFactorOther;

  @NonNull
  public final RadioButton rideFeedbackFactorPoorAttitude;

  @NonNull
  public final RadioButton rideFeedbackFactorSkipStation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  /**
   * Reached only from bind after every lookup has succeeded, so every field is non-null.
   */
  private DialogRideFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonPanel2Binding dialogButtonPanel,
      @NonNull RadioGridGroup evaluationCardType, @NonNull EditText feedbackContent,
      @NonNull RadioButton rideFeedbackFactorDelay, @NonNull RadioButton rideFeedbackFactorOther,
      @NonNull RadioButton rideFeedbackFactorPoorAttitude,
      @NonNull RadioButton rideFeedbackFactorSkipStation, @NonNull TextView textView,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.dialogButtonPanel = dialogButtonPanel;
    this.evaluationCardType = evaluationCardType;
    this.feedbackContent = feedbackContent;
    this.rideFeedbackFactorDelay = rideFeedbackFactorDelay;
    this.rideFeedbackFactorOther = rideFeedbackFactorOther;
    this.rideFeedbackFactorPoorAttitude = rideFeedbackFactorPoorAttitude;
    this.rideFeedbackFactorSkipStation = rideFeedbackFactorSkipStation;
    this.textView = textView;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRideFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogRideFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind to cast, while still taking
    // layout params from parent. Attaching is done by the explicit addView.
    View root = inflater.inflate(R.layout.dialog_ride_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRideFeedbackBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      // Wrapped before the later lookups run. A missing panel is detected at the null check above,
      // before this call.
      DialogButtonPanel2Binding binding_dialogButtonPanel = DialogButtonPanel2Binding.bind(dialogButtonPanel);

      id = R.id.evaluation_card_type;
      RadioGridGroup evaluationCardType = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCardType == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      // Example: if ride_feedback_factor_delay is absent, id holds that ID when the block exits.
      // The message then ends with its resource name.
      id = R.id.ride_feedback_factor_delay;
      RadioButton rideFeedbackFactorDelay = ViewBindings.findChildViewById(rootView, id);
      if (rideFeedbackFactorDelay == null) {
        break missingId;
      }

      id = R.id.ride_feedback_factor_other;
      RadioButton rideFeedbackFactorOther = ViewBindings.findChildViewById(rootView, id);
      if (rideFeedbackFactorOther == null) {
        break missingId;
      }

      id = R.id.ride_feedback_factor_poor_attitude;
      RadioButton rideFeedbackFactorPoorAttitude = ViewBindings.findChildViewById(rootView, id);
      if (rideFeedbackFactorPoorAttitude == null) {
        break missingId;
      }

      id = R.id.ride_feedback_factor_skip_station;
      RadioButton rideFeedbackFactorSkipStation = ViewBindings.findChildViewById(rootView, id);
      if (rideFeedbackFactorSkipStation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRideFeedbackBinding((LinearLayout) rootView, binding_dialogButtonPanel,
          evaluationCardType, feedbackContent, rideFeedbackFactorDelay, rideFeedbackFactorOther,
          rideFeedbackFactorPoorAttitude, rideFeedbackFactorSkipStation, textView, textView13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
