/*
 * A ScrollView whose height is capped: each measure pass replaces the parent's height spec with an
 * AT_MOST spec of maxHeight before delegating to ScrollView. init sets the cap to the screen
 * height in pixels divided by 2.5, then lets an XML MaxHeight dimension override it. In edit mode,
 * or when the single-argument constructor gets a null context, init is skipped and maxHeight stays
 * 0.
 */
package com.norbeno.widget.maxHeightScrollView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.widget.ScrollView
import com.norbeno.widget.R

class MaxHeightScrollView : ScrollView {
    /**
     * Cap in pixels read by onMeasure; remains 0 whenever init did not run.
     */
    private var maxHeight:Int = 0
    private var defaultHeight = 0

    /**
     * This constructor has no attributes, so init applies the default height.
     */
    constructor(context: Context?) : super(context) {
        if (context != null && !isInEditMode) {
            init(context, null)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) {
            init(context, attrs)
        }
    }

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs, defStyleAttr) {
        if (!isInEditMode) {
            init(context, attrs)
        }
    }

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context,attrs, defStyleAttr, defStyleRes) {
        if (!isInEditMode) {
            init(context, attrs)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        // Screen metrics are read from an Activity context, otherwise from the context's resources.
        // Example: 2000 px tall gives 800.
        if(context is Activity) {
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            defaultHeight = (displayMetrics.heightPixels / 2.5).toInt()
        } else {
            defaultHeight = (context.resources.displayMetrics.heightPixels / 2.5).toInt()
        }
        maxHeight = defaultHeight

        attrs?.let{
            val a = context.obtainStyledAttributes(it, R.styleable.MaxHeightScrollView)

            //read and apply the custom attributes
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_MaxHeight, defaultHeight)

            a.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The incoming spec is discarded entirely, so the parent's own height limit or mode has no
        // effect here.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
