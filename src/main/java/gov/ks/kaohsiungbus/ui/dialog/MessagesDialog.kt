/*
 * Shows a list of messages as a stack of text views, one per message content, above a button that
 * closes the dialog. The messages arrive through the arguments set by newInstance. Message titles
 * are not shown, and no dialog title is set.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import gov.ks.kaohsiungbus.model.databinding.DialogMessagesBinding
import gov.ks.kaohsiungbus.model.domain.Message
import timber.log.Timber

class MessagesDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(messages: ArrayList<Message>): MessagesDialog {
            val args = Bundle()
            args.putParcelableArrayList(ARG_MESSAGES, messages)
            return MessagesDialog().apply { arguments = args }
        }

        private const val ARG_MESSAGES = "messages"
    }

    private var _viewBinding: DialogMessagesBinding? = null
    private val viewBinding: DialogMessagesBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = DialogMessagesBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments or without the list, nothing is added and only the button shows.
        arguments?.getParcelableArrayList<Message>(ARG_MESSAGES)?.let {
            setMessages(it)
        }
        viewBinding.dialogButtonPanel.dialogButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held; viewBinding throws if read after this.
        _viewBinding = null
    }

    private fun setMessages(messages: List<Message>) {
        // Each message is built and added inside its own try, so a failure is logged and the
        // remaining messages still appear in order.
        messages.forEach {
            try {
                TextView(requireContext()).apply {
                    text = it.content
                    // The view is made in code, so its text appearance is set here.
                    TextViewCompat.setTextAppearance(this, android.R.style.TextAppearance_Medium)
                }.also { tv ->
                    viewBinding.clogMessageContent.addView(tv)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
