/*
 * Binds the app-feedback dialog layout to typed fields. Either inflate overload loads the layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up four views in a fixed
 * order: the button panel, feedback_content, textView, then textView13. It wraps the button panel
 * in its own DialogButtonPanel2Binding and casts the root to LinearLayout. The first view not
 * found stops the lookups and raises an exception naming that id.
 */
package gov.ks.kaohsiungbus.route.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gov.ks.kaohsiungbus.model.databinding.DialogButtonPanel2Binding;
import gov.ks.kaohsiungbus.route.detail.R;

public final class DialogAppFeedbackBinding implements ViewBinding {
    public final DialogButtonPanel2Binding dialogButtonPanel;
    public final EditText feedbackContent;
    private final LinearLayout rootView;
    public final TextView textView;
    public final TextView textView13;

    private DialogAppFeedbackBinding(LinearLayout rootView, DialogButtonPanel2Binding dialogButtonPanel, EditText feedbackContent, TextView textView, TextView textView13) {
        this.rootView = rootView;
        this.dialogButtonPanel = dialogButtonPanel;
        this.feedbackContent = feedbackContent;
        this.textView = textView;
        this.textView13 = textView13;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogAppFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater, so bind receives the inflated
        // root itself even when a parent is given.
        View root = inflater.inflate(R.layout.dialog_app_feedback, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true would fail; the one-argument inflate
            // avoids this by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAppFeedbackBinding bind(View rootView) {
        // id is updated before each lookup so the exception always names the view that was not
        // found.
        int id = R.id.dialog_button_panel;
        View dialogButtonPanel = ViewBindings.findChildViewById(rootView, R.id.dialog_button_panel);
        if (dialogButtonPanel != null) {
            // The nested panel binding is built as soon as its view is found, before the remaining
            // views are looked up.
            DialogButtonPanel2Binding binding_dialogButtonPanel = DialogButtonPanel2Binding.bind(dialogButtonPanel);
            id = R.id.feedback_content;
            EditText feedbackContent = (EditText) ViewBindings.findChildViewById(rootView, R.id.feedback_content);
            if (feedbackContent != null) {
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
                if (textView != null) {
                    id = R.id.textView13;
                    TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView13);
                    if (textView13 != null) {
                        // Only reached once all four lookups succeed.
                        return new DialogAppFeedbackBinding((LinearLayout) rootView, binding_dialogButtonPanel, feedbackContent, textView, textView13);
                    }
                }
            }
        }
        // With every view except textView13 present, id is textView13 and its resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
