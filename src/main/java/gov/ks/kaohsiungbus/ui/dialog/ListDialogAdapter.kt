/*
 * Adapter for dialog lists that shows each item's title, with an optional icon drawn to the left
 * of the text.
 */
package gov.ks.kaohsiungbus.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.SimpleItem

class ListDialogAdapter<T : SimpleItem<out String?>>(
    context: Context,
    objects: List<T>,
) : ArrayAdapter<T>(context, R.layout.item_dialog_list, R.id.information_title, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super.getView inflates or reuses the row and fills the information_title view with the
        // item's toString.
        return super.getView(position, convertView, parent).apply {
            getItem(position)?.let {
                // The title replaces that text. A null icon then becomes 0, which clears the left
                // drawable, so a reused row never keeps an earlier item's icon.
                findViewById<TextView>(R.id.information_title).text = it.title

                (it.iconResourceId ?: 0).let {
                    // Note. 不確定在這裡設定CompoundDrawablesWithIntrinsicBounds是否會有效能問題
                    findViewById<TextView>(R.id.information_title).setCompoundDrawablesWithIntrinsicBounds(
                        it,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

}
