/*
 * Helpers for fragments. Several of them check attachment through tryRequireContext or
 * tryRequireActivity and return quietly when the fragment is detached, instead of throwing as
 * requireContext does.
 */
package gov.ks.kaohsiungbus.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.ui.dialog.MessageDialog
import timber.log.Timber

open class BaseFragment : Fragment() {

    /**
     * Null instead of an exception when the fragment is not attached.
     */
    fun tryRequireContext(): Context? = context

    fun tryRequireActivity(): FragmentActivity? = activity

    fun showToast(message: String) {
        val context = tryRequireContext() ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(@StringRes message: Int) {
        // Resolves the string while attached, then shows it through the String overload.
        val context = tryRequireContext() ?: return
        showToast(context.getString(message))
    }

    /**
     * Shows the text in a MessageDialog without a title.
     */
    fun showMessageDialog(@StringRes message: Int) {
        val context = tryRequireContext() ?: return
        MessageDialog.newInstance(Message("", context.getString(message)))
            .checkAndShow(parentFragmentManager, "javaClass")
    }

    fun hideKeyboard() {
        val activity = tryRequireActivity() ?: return
        // Prefers the focused view and falls back to the fragment's root view; with neither there
        // is nothing to hide.
        val view = activity.currentFocus ?: view ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun directionToBrowser(url: String) {
        // Failures are logged and swallowed, for example ActivityNotFoundException when no app
        // handles the URL, or the exception raised for a detached fragment.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Asks the activity; an activity that does not track the network counts as connected.
     */
    fun isNetworkAvailable(): Boolean =
        (tryRequireActivity() as? NetworkActivityInteraction)?.isNetworkAvailable() ?: true

    /**
     * Returns false when the back stack has nothing to pop; findNavController throws when the
     * fragment is not inside a NavHost.
     */
    fun popBackStack(): Boolean = findNavController().popBackStack()
}
