/*
 * Shows a dialog with the text of one announcement, and a link when the announcement has both
 * content and a url. newInstance puts the announcement list into the fragment arguments, onCreate
 * reads it back, and onViewCreated fills the view from the first entry. The view binding exists
 * only from onCreateView until onDestroyView. The close button dismisses the dialog, a touch
 * outside cancels it, and the duration goes to AutoCloseableDialog.
 */
package gov.ks.kaohsiungbus.ui.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gov.ks.kaohsiungbus.databinding.DialogAnnouncementBinding
import gov.ks.kaohsiungbus.model.domain.LinkMessage
import gov.ks.kaohsiungbus.ui.dialog.AutoCloseableDialog

/**
 * Shows only the first announcement passed in, with an optional link that opens its url. Made again
 * by the system (turned, or restored), it keeps its announcements in the arguments and counts home's
 * 30 seconds anew.
 */
class AnnouncementDialog(duration: Int = 30) : AutoCloseableDialog(duration) {
    /**
     * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that span
     * throws a NullPointerException.
     */
    private var _viewBinding: DialogAnnouncementBinding? = null
    private val viewBinding: DialogAnnouncementBinding
        get() = _viewBinding!!
    /**
     * Stays null when there are no arguments or the key is absent.
     */
    private var announcements: List<LinkMessage>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            announcements = it.getParcelableArrayList(ARG_ANNOUNCEMENTS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = DialogAnnouncementBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null or empty list, no text or link is set, but the close button still works.
        val message = announcements?.firstOrNull()
        message?.let {
            setAnnouncement(it)
            setLink(it)
        }
        viewBinding.dialogButtonPanel.run {
            dialogButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Lets a touch outside the dialog cancel it, in addition to the close button.
            setCanceledOnTouchOutside(true)
        }
    }

    private fun setAnnouncement(message: LinkMessage) {
        viewBinding.textViewAnnouncement.setText(message.content)
    }

    private fun setLink(message: LinkMessage) {
        // An empty content or url leaves the link hidden.
        if (message.content.isEmpty() || message.url.isEmpty()) {
            return
        }
        viewBinding.textViewAnnouncementLink.visibility = View.VISIBLE
        viewBinding.textViewAnnouncementLink.setOnClickListener {
            openMessageContent(message)
        }
    }

    private fun openMessageContent(message: LinkMessage) {
        val url = message.url
        // An empty url starts nothing.
        if (url.isEmpty()) {
            return
        }
        // If parsing throws, the link click does nothing.
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = uri
        }
        startActivity(intent)
    }

    companion object {
        private const val ARG_ANNOUNCEMENTS = "announcements"

        @JvmStatic
        fun newInstance(duration: Int, announcements: List<LinkMessage>): AnnouncementDialog {
            return AnnouncementDialog(duration).apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_ANNOUNCEMENTS, ArrayList(announcements))
                }
            }
        }
    }
}
