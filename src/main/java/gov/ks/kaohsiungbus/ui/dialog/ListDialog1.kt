/*
 * Abstract form of the list dialog in which subclasses supply the adapter and click listener by
 * overriding methods, not through constructor arguments. Unlike ListDialog, it does not close
 * itself when recreated from saved state. The full-size list, cancel on an outside tap and
 * close-then-forward click handling otherwise match ListDialog.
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
abstract class ListDialog1 : TitleDialog(), AdapterView.OnItemClickListener {

    abstract fun getAdapter(): BaseAdapter

    abstract fun getOnItemClickListener(): AdapterView.OnItemClickListener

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
            // getAdapter is called once each time the view is created.
            adapter = this@ListDialog1.getAdapter()
            onItemClickListener =
                this@ListDialog1  // Assign itemClickListener to inner ItemClickListener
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
        dismiss()
        // getOnItemClickListener is called anew on every tap, after dismiss, so whichever listener
        // the subclass returns at that moment receives the click.
        getOnItemClickListener().onItemClick(parent, view, position, id)
    }

}
