/*
 * A list dialog built from an adapter and a click listener passed in at construction. It shows a
 * ListView with no dividers that fills the dialog, and a tap outside cancels it. A tap on a row
 * closes the dialog and then forwards the click to the caller's listener. The title goes to
 * TitleDialog, which styles and titles the dialog only when the title is not null.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView

/**
 * 包含一個ListView。呼叫端需提供一個Base Adapter包含各個item的內容，及OnItemClickListener執行點選時的動作
 */
@Deprecated("migrate to ListDialog1")
class ListDialog(
    override val title: String? = null,
    private val adapter: BaseAdapter? = null,
    private val onItemClick: AdapterView.OnItemClickListener? = null
) : TitleDialog(), AdapterView.OnItemClickListener {

    /**
     * Made again by the system (turned, or restored after the process died), the dialog has lost
     * its adapter and listener, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ListView(requireContext())
        view.apply {
            layoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            divider = null
            // With a null adapter the list stays empty.
            adapter = this@ListDialog.adapter
            // The dialog is the list's own listener, so every tap passes through its onItemClick
            // before reaching the caller's listener.
            onItemClickListener =
                this@ListDialog  // Assign itemClickListener to inner ItemClickListener
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            //點選沒有item時會取消dialog
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Dismiss comes first, so the caller's listener runs while the dialog is already closing;
        // with a null listener a tap only closes the dialog.
        dismiss()
        onItemClick?.onItemClick(parent, view, position, id)
    }

}
