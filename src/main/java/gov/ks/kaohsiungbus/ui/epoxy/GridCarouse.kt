/*
 * A carousel laid out as a vertical three-column grid with no extra spacing between items, so menu
 * buttons fill rows of three.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel

class GridCarouse(context: Context) : Carousel(context) {
    override fun getDefaultSpacingBetweenItemsDp() = 0
    override fun createLayoutManager() = GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false)

    companion object {
        private const val SPAN_COUNT = 3
    }
}
