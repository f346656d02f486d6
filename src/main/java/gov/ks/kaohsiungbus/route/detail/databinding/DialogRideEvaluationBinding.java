/*
 * Binds the ride-evaluation dialog layout to typed view references. The layout is inflated, or an
 * existing view tree is passed in, and bind looks up each of 21 required child views by ID in a
 * fixed order. If any lookup fails, bind throws and names the missing ID. If all succeed, it
 * builds one immutable holder whose public final fields point at those views. The included button
 * panel is wrapped in its own DialogButtonPanel2Binding rather than kept as a raw View. No
 * listeners, adapters or values are set here.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.databinding.DialogButtonPanel2Binding;
import gov.ks.kaohsiungbus.route.detail.R;
import gov.ks.kaohsiungbus.route.detail.view.widget.RadioGridGroup;

/**
 * Holds references only. Reading or writing input such as the rating, the spinner selections or
 * the EditText contents is left to whoever owns the dialog.
 */
public final class DialogRideEvaluationBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and reached through getRoot, which is what a dialog or
   * parent should attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText boardingTime;

  /**
   * Nested binding for the included button panel, so callers reach the panel's buttons through
   * that object instead of searching the tree again.
   */
  @NonNull
  public final DialogButtonPanel2Binding dialogButtonPanel;

  @NonNull
  public final EditText evaluationCardNumber;

  /**
   * The card-type group and the card buttons below are separate references. Which buttons belong
   * to which group is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGridGroup evaluationCardType;

  @NonNull
  public final RadioButton evaluationCardTypeEasyCard;

  @NonNull
  public final RadioButton evaluationCardTypeICash;

  @NonNull
  public final RadioButton evaluationCardTypeIPass;

  @NonNull
  public final TextView evaluationDeclaration;

  @NonNull
  public final EditText evaluationEPayAccount;

  /**
   * Holds the e-pay group as its own reference, independent of the e-pay button fields. The same
   * rule applies as for the card-type group.
   */
  @NonNull
  public final RadioGridGroup evaluationEPayType;

  @NonNull
  public final RadioButton evaluationEPayTypeEasyWallet;

  @NonNull
  public final RadioButton evaluationEPayTypeIcashPay;

  @NonNull
  public final RadioButton evaluationEPayTypeLinePay;

  @NonNull
  public final RadioButton evaluationEPayTypeMengo;

  @NonNull
  public final RatingBar evaluationRating;

  @NonNull
  public final EditText evaluationUserName;

  @NonNull
  public final EditText evaluationUserPhone;

  /**
   * The hour and minute spinners are found here but receive no adapter. They must be populated by
   * the caller before they show choices.
   */
  @NonNull
  public final Spinner hourSpinner;

  @NonNull
  public final Spinner minuteSpinner;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Private so that only bind can create instances, and only after every lookup has succeeded.
   * Because of this, none of the fields is ever null.
   */
  private DialogRideEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText boardingTime, @NonNull DialogButtonPanel2Binding dialogButtonPanel,
      @NonNull EditText evaluationCardNumber, @NonNull RadioGridGroup evaluationCardType,
      @NonNull RadioButton evaluationCardTypeEasyCard, @NonNull RadioButton evaluationCardTypeICash,
      @NonNull RadioButton evaluationCardTypeIPass, @NonNull TextView evaluationDeclaration,
      @NonNull EditText evaluationEPayAccount, @NonNull RadioGridGroup evaluationEPayType,
      @NonNull RadioButton evaluationEPayTypeEasyWallet,
      @NonNull RadioButton evaluationEPayTypeIcashPay,
      @NonNull RadioButton evaluationEPayTypeLinePay, @NonNull RadioButton evaluationEPayTypeMengo,
      @NonNull RatingBar evaluationRating, @NonNull EditText evaluationUserName,
      @NonNull EditText evaluationUserPhone, @NonNull Spinner hourSpinner,
      @NonNull Spinner minuteSpinner, @NonNull TextView textView12, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.boardingTime = boardingTime;
    this.dialogButtonPanel = dialogButtonPanel;
    this.evaluationCardNumber = evaluationCardNumber;
    this.evaluationCardType = evaluationCardType;
    this.evaluationCardTypeEasyCard = evaluationCardTypeEasyCard;
    this.evaluationCardTypeICash = evaluationCardTypeICash;
    this.evaluationCardTypeIPass = evaluationCardTypeIPass;
    this.evaluationDeclaration = evaluationDeclaration;
    this.evaluationEPayAccount = evaluationEPayAccount;
    this.evaluationEPayType = evaluationEPayType;
    this.evaluationEPayTypeEasyWallet = evaluationEPayTypeEasyWallet;
    this.evaluationEPayTypeIcashPay = evaluationEPayTypeIcashPay;
    this.evaluationEPayTypeLinePay = evaluationEPayTypeLinePay;
    this.evaluationEPayTypeMengo = evaluationEPayTypeMengo;
    this.evaluationRating = evaluationRating;
    this.evaluationUserName = evaluationUserName;
    this.evaluationUserPhone = evaluationUserPhone;
    this.hourSpinner = hourSpinner;
    this.minuteSpinner = minuteSpinner;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent to generate layout
   * params from.
   */
  @NonNull
  public static DialogRideEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogRideEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. The
    // parent still lets the inflater build matching layout params. bind needs that root, since it
    // casts it and searches below it.
    View root = inflater.inflate(R.layout.dialog_ride_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, as long as that tree has this layout's IDs
   * and a LinearLayout root.
   */
  @NonNull
  public static DialogRideEvaluationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block. Only reaching the return inside it avoids the
    // throw below.
    missingId: {
      id = R.id.boarding_time;
      EditText boardingTime = ViewBindings.findChildViewById(rootView, id);
      if (boardingTime == null) {
        break missingId;
      }

      // The panel is located as a plain View and then wrapped by DialogButtonPanel2Binding.bind.
      // The wrap happens before the remaining lookups run.
      id = R.id.dialog_button_panel;
      View dialogButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPanel == null) {
        break missingId;
      }
      DialogButtonPanel2Binding binding_dialogButtonPanel = DialogButtonPanel2Binding.bind(dialogButtonPanel);

      id = R.id.evaluation_card_number;
      EditText evaluationCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCardNumber == null) {
        break missingId;
      }

      id = R.id.evaluation_card_type;
      RadioGridGroup evaluationCardType = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCardType == null) {
        break missingId;
      }

      id = R.id.evaluation_card_type_easy_card;
      RadioButton evaluationCardTypeEasyCard = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCardTypeEasyCard == null) {
        break missingId;
      }

      id = R.id.evaluation_card_type_i_cash;
      RadioButton evaluationCardTypeICash = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCardTypeICash == null) {
        break missingId;
      }

      id = R.id.evaluation_card_type_i_pass;
      RadioButton evaluationCardTypeIPass = ViewBindings.findChildViewById(rootView, id);
      if (evaluationCardTypeIPass == null) {
        break missingId;
      }

      id = R.id.evaluation_declaration;
      TextView evaluationDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (evaluationDeclaration == null) {
        break missingId;
      }

      id = R.id.evaluation_ePay_account;
      EditText evaluationEPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEPayAccount == null) {
        break missingId;
      }

      id = R.id.evaluation_ePay_type;
      RadioGridGroup evaluationEPayType = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEPayType == null) {
        break missingId;
      }

      id = R.id.evaluation_ePay_type_easy_wallet;
      RadioButton evaluationEPayTypeEasyWallet = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEPayTypeEasyWallet == null) {
        break missingId;
      }

      id = R.id.evaluation_ePay_type_icash_pay;
      RadioButton evaluationEPayTypeIcashPay = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEPayTypeIcashPay == null) {
        break missingId;
      }

      id = R.id.evaluation_ePay_type_line_pay;
      RadioButton evaluationEPayTypeLinePay = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEPayTypeLinePay == null) {
        break missingId;
      }

      id = R.id.evaluation_ePay_type_mengo;
      RadioButton evaluationEPayTypeMengo = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEPayTypeMengo == null) {
        break missingId;
      }

      // Example: if the layout lacks evaluation_rating, the 14 earlier lookups succeed, id is left
      // as R.id.evaluation_rating, and the block is exited. The exception then names that ID.
      id = R.id.evaluation_rating;
      RatingBar evaluationRating = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRating == null) {
        break missingId;
      }

      id = R.id.evaluation_user_name;
      EditText evaluationUserName = ViewBindings.findChildViewById(rootView, id);
      if (evaluationUserName == null) {
        break missingId;
      }

      id = R.id.evaluation_user_phone;
      EditText evaluationUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (evaluationUserPhone == null) {
        break missingId;
      }

      id = R.id.hour_spinner;
      Spinner hourSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hourSpinner == null) {
        break missingId;
      }

      id = R.id.minute_spinner;
      Spinner minuteSpinner = ViewBindings.findChildViewById(rootView, id);
      if (minuteSpinner == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new DialogRideEvaluationBinding((LinearLayout) rootView, boardingTime,
          binding_dialogButtonPanel, evaluationCardNumber, evaluationCardType,
          evaluationCardTypeEasyCard, evaluationCardTypeICash, evaluationCardTypeIPass,
          evaluationDeclaration, evaluationEPayAccount, evaluationEPayType,
          evaluationEPayTypeEasyWallet, evaluationEPayTypeIcashPay, evaluationEPayTypeLinePay,
          evaluationEPayTypeMengo, evaluationRating, evaluationUserName, evaluationUserPhone,
          hourSpinner, minuteSpinner, textView12, textView13);
    }
    // getResourceName returns the full package:type/entry name, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
