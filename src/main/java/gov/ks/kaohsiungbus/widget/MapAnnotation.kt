/*
 * Custom map callout view that shows an annotation's title and description, with one pointer arrow
 * on the side given by the annotation's anchor. Every constructor runs init, which inflates the
 * layout into this view and caches the child views. setAnnotation may only be called after that
 * has happened, because it writes to those cached views. Each call fully resets all four arrows,
 * so reusing one view for different annotations leaves no stale arrow showing.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation.Anchor

class MapAnnotation : ConstraintLayout {
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var arrowTop: ImageView
    private lateinit var arrowLeft: ImageView
    private lateinit var arrowRight: ImageView
    private lateinit var arrowBottom: ImageView

    /**
     * Holds the annotation most recently passed to setAnnotation; it is unset until the first
     * call.
     */
    private lateinit var annotation: gov.ks.kaohsiungbus.model.pojo.MapAnnotation

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children directly to this layout, so
        // findViewById on the returned view resolves them.
        val view = ConstraintLayout.inflate(context, R.layout.view_map_annotation, this)
        title = view.findViewById(R.id.map_annotation_title)
        description = view.findViewById(R.id.map_annotation_description)
        arrowTop = view.findViewById(R.id.top_arrow)
        arrowLeft = view.findViewById(R.id.left_arrow)
        arrowRight = view.findViewById(R.id.right_arrow)
        arrowBottom = view.findViewById(R.id.bottom_arrow)
    }

    fun setAnnotation(annotation: gov.ks.kaohsiungbus.model.pojo.MapAnnotation) {
        this.annotation = annotation
        title.text = annotation.title
        description.text = annotation.description
        // Exactly one arrow ends up VISIBLE in every branch. The others use INVISIBLE rather than
        // GONE, so they keep their space and the callout's size does not change with the anchor.
        when (annotation.anchor) {
            Anchor.TOP -> {
                arrowTop.visibility = View.VISIBLE
                arrowRight.visibility = View.INVISIBLE
                arrowLeft.visibility = View.INVISIBLE
                arrowBottom.visibility = View.INVISIBLE
            }
            Anchor.LEFT -> {
                arrowTop.visibility = View.INVISIBLE
                arrowRight.visibility = View.INVISIBLE
                arrowLeft.visibility = View.VISIBLE
                arrowBottom.visibility = View.INVISIBLE
            }
            Anchor.RIGHT -> {
                arrowTop.visibility = View.INVISIBLE
                arrowRight.visibility = View.VISIBLE
                arrowLeft.visibility = View.INVISIBLE
                arrowBottom.visibility = View.INVISIBLE
            }
            else -> {
                arrowTop.visibility = View.INVISIBLE
                arrowRight.visibility = View.INVISIBLE
                arrowLeft.visibility = View.INVISIBLE
                arrowBottom.visibility = View.VISIBLE
            }
        }
    }
}
