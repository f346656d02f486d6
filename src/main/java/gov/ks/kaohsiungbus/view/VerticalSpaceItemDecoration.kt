/*
 * Adds a fixed bottom gap between vertically stacked RecyclerView rows by setting each child's
 * offsets as it is laid out.
 */
package gov.ks.kaohsiungbus.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx below every item but the last.
 */
class VerticalSpaceItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, positions 0 and 1 get the gap; the last row, a view with NO_POSITION, or a
        // null adapter (count 0) gets none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = spacePx
        }
    }
}
