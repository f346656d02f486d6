/*
 * Binds the fragment_setting layout: a ConstraintLayout root with a custom ContactView, a custom
 * TextSwitch and four title text views. inflate creates the tree and passes it to bind, which
 * finds the six children in declaration order. bind throws NullPointerException with the resource
 * name of the first child it cannot find. The binding only holds the views; listeners and text are
 * left to callers.
 */
package gov.ks.kaohsiungbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.R;
import gov.ks.kaohsiungbus.widget.ContactView;
import gov.ks.kaohsiungbus.widget.TextSwitch;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom ContactView, so bind requires that class or a subclass under
   * setting_contact.
   */
  @NonNull
  public final ContactView settingContact;

  @NonNull
  public final TextView settingTextViewGuideTitle;

  /**
   * Bound as TextSwitch; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextSwitch settingTextViewLangSwitch;

  @NonNull
  public final TextView settingTextViewLangTitle;

  @NonNull
  public final TextView settingTextViewVersionTitle;

  @NonNull
  public final TextView settingTextViewWidgetPreferenceTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ContactView settingContact,
                                 @NonNull TextView settingTextViewGuideTitle,
                                 @NonNull TextSwitch settingTextViewLangSwitch,
                                 @NonNull TextView settingTextViewLangTitle,
                                 @NonNull TextView settingTextViewVersionTitle,
                                 @NonNull TextView settingTextViewWidgetPreferenceTitle) {
    this.rootView = rootView;
    this.settingContact = settingContact;
    this.settingTextViewGuideTitle = settingTextViewGuideTitle;
    this.settingTextViewLangSwitch = settingTextViewLangSwitch;
    this.settingTextViewLangTitle = settingTextViewLangTitle;
    this.settingTextViewVersionTitle = settingTextViewVersionTitle;
    this.settingTextViewWidgetPreferenceTitle = settingTextViewWidgetPreferenceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The check below attaches the root once when asked, and a null parent at
    // that point throws from addView.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.setting_contact;
      // First lookup; a missing contact view stops bind before the others are searched.
      ContactView settingContact = ViewBindings.findChildViewById(rootView, id);
      if (settingContact == null) {
        break missingId;
      }

      id = R.id.setting_textView_guide_title;
      // Example: with setting_contact present and setting_textView_guide_title absent, this lookup
      // returns null and id is the guide title id, so the message names it.
      TextView settingTextViewGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTextViewGuideTitle == null) {
        break missingId;
      }

      id = R.id.setting_textView_lang_switch;
      TextSwitch settingTextViewLangSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingTextViewLangSwitch == null) {
        break missingId;
      }

      id = R.id.setting_textView_lang_title;
      TextView settingTextViewLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTextViewLangTitle == null) {
        break missingId;
      }

      id = R.id.setting_textView_version_title;
      TextView settingTextViewVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTextViewVersionTitle == null) {
        break missingId;
      }

      id = R.id.setting_textView_widget_preference_title;
      // Last child checked; reaching the constructor call means all six ids resolved under
      // rootView.
      TextView settingTextViewWidgetPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTextViewWidgetPreferenceTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, settingContact,
          settingTextViewGuideTitle, settingTextViewLangSwitch, settingTextViewLangTitle,
          settingTextViewVersionTitle, settingTextViewWidgetPreferenceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that catch a layout mismatch must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
