/*
 * Shows a single Message. Its title goes to TitleDialog as the dialog title, its content goes into
 * the message text, and a button closes the dialog. The Message travels in the fragment arguments
 * through newInstance and is read back in onAttach. onAttach runs before TitleDialog.onCreate asks
 * for the title, and the title needs the message.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gov.ks.kaohsiungbus.model.databinding.DialogMessageBinding
import gov.ks.kaohsiungbus.model.domain.Message

class MessageDialog : TitleDialog() {

    companion object {
        @JvmStatic
        fun newInstance(message: Message): MessageDialog {
            val args = Bundle()
            args.putParcelable(ARG_MESSAGE, message)
            return MessageDialog().apply { arguments = args }
        }

        const val ARG_MESSAGE = "message"
    }

    private var _viewBinding: DialogMessageBinding? = null
    private val viewBinding: DialogMessageBinding get() = _viewBinding!!

    private lateinit var message: Message

    override val title: String?
        get() {
            val title = message.title
            // An empty title maps to null, so TitleDialog neither applies its title style nor sets
            // a title.
            return if (title.isEmpty()) {
                null
            } else {
                title
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        message = try {
            val arg = arguments?.getParcelable<Message>(ARG_MESSAGE)
            // A missing argument is turned into an exception so the catch builds the fallback,
            // titled "Oops..." and holding the exception text.
            arg ?: throw NullPointerException()
        } catch (e: Exception) {
            // 無法取得訊息時改給一個Error訊息
            Message("Oops...", e.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = DialogMessageBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMessage(message)
        viewBinding.dialogButtonPanel.dialogButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not held; viewBinding throws if read before the next
        // onCreateView.
        _viewBinding = null
    }

    private fun setMessage(message: Message) {
        viewBinding.textViewMessage.text = message.content
    }

}
