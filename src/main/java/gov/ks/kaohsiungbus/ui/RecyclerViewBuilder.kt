/*
 * Builds a full-size RecyclerView with a vertical LinearLayoutManager and a fixed size. Callers
 * can chain item decorations, a replacement layout manager and an adapter before taking the view
 * from build.
 */
package gov.ks.kaohsiungbus.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

class RecyclerViewBuilder(private val context: Context) {

    /**
     * Created lazily on first use, so each builder holds one view, and repeated build calls return
     * that same instance.
     */
    private val recyclerView: RecyclerView by lazy {
        RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration): RecyclerViewBuilder {
        recyclerView.addItemDecoration(decor)
        return this
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): RecyclerViewBuilder {
        recyclerView.layoutManager = layoutManager
        return this
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>): RecyclerViewBuilder {
        recyclerView.adapter = adapter
        return this
    }

    /**
     * Takes the adapter owned by the Epoxy controller, so the list's items come from that
     * controller.
     */
    fun setController(controller: EpoxyController): RecyclerViewBuilder {
        val adapter = controller.adapter
        setAdapter(adapter)
        return this
    }

    fun build(): RecyclerView {
        return recyclerView
    }
}
