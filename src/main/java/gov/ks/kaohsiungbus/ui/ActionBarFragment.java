package gov.ks.kaohsiungbus.ui;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

/**
 * A fragment that shows the activity's action bar with its title. Written in Java so that Kotlin
 * subclasses can both assign {@code title = x} and call {@code setTitle(x)}.
 */
public class ActionBarFragment extends BaseFragment {

    @Nullable
    private String title;

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Stored, and forwarded to the activity at once when the fragment is attached.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
        applyTitle();
    }

    public void setTitle(@StringRes int title) {
        if (getContext() == null) return;
        setTitle(getString(title));
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivityInteraction) {
            ((BaseActivityInteraction) activity).showSupportActionBar();
        }
        applyTitle();
    }

    private void applyTitle() {
        FragmentActivity activity = getActivity();
        if (title != null && activity instanceof BaseActivityInteraction) {
            ((BaseActivityInteraction) activity).setSupportActionBarTitle(title);
        }
    }
}
