/*
 * Single-line ticker that scrolls a list of message items one after another, using a linear
 * Scroller driven by the view's scroll callbacks. setMarquee stores the list and starts the first
 * item. After that, computeScroll moves the text on each frame and, once a scroll finishes, calls
 * marqueeScrollCompute to advance to the next index. The indexes wrap around, so the list repeats
 * without end. Tapping the view opens the current item's url, if it has one.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import android.widget.TextView
import com.norbeno.base.Message
import gov.ks.kaohsiungbus.model.domain.LinkItem
import timber.log.Timber

class MarqueeTextView<Item> : TextView where Item : Message, Item : LinkItem {

    private lateinit var mScroller: Scroller
    private var mDuration: Int = 0
    private var mDistance: Int = 0

    private var newsList: List<Item> = listOf()
    private var indexCurr: Int = 0
    private var indexNext: Int = 0

    private var mVelocity: Float = 0f

    constructor(context: Context): super(context) {
        setSingleLine()
        mScroller = Scroller(context, LinearInterpolator())
        setScroller(mScroller)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        setSingleLine()
        mScroller = Scroller(context, LinearInterpolator())
        setScroller(mScroller)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        setSingleLine()
        mScroller = Scroller(context, LinearInterpolator())
        setScroller(mScroller)
    }

    /**
     * The framework calls this while drawing. While the scroller is running, the view's scroll
     * position follows it. Once it finishes, the next item starts, which makes the cycle
     * self-sustaining.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
        } else if (mScroller.isFinished) {
            marqueeScrollCompute()
        }
    }

    /**
     * The text is measured with the view's paint. For a 300px-wide view showing 500px of text:
     * distance = 500 + 300 = 800 and padding = 0. For 100px of text, distance = 400 and padding =
     * 300, so 700 is returned. mDistance and mDuration are side outputs read by scrollText.
     */
    private fun calculateMoveDistance(textString: String, nextTextString: String, isFirstRun: Boolean, velocity: Float): Int {
        val rect = Rect()
        val nextPaint = paint
        nextPaint.getTextBounds(nextTextString, 0, nextTextString.length, rect)
        val textPaint = paint
        textPaint.getTextBounds(textString, 0, textString.length, rect)
        val textWidth = rect.width()
        mDistance = if (isFirstRun) textWidth else textWidth + width

        // Duration is velocity times distance, divided by the screen density. For example, 15 ×
        // 800 at density 2 gives 6000 ms.
        mDuration = px2dip(context, velocity * mDistance)

        val textPadding = if (width - textWidth >= 0) width else 0
        return mDistance + textPadding
    }

    private fun scrollText(text: String, nextText: String, velocity: Float, url: String) {
        if (url.isNotEmpty()) {
            // Assigning flags replaces every paint flag. Linked items get only underline plus
            // anti-aliasing, and unlinked items get no flags at all.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        else {
            paint.flags = 0
        }
        mVelocity = velocity
        // The scroll starts at -width, so the text enters from the right edge. With width 300 and
        // a returned distance of 800, it ends at scrollX 500, where the 500px text has fully left
        // on the left side.
        mScroller.startScroll(-width, 0,
                calculateMoveDistance(text, nextText, false, velocity), 0, mDuration)
        setText(text)
    }

    private fun marqueeScrollCompute() {
        // With no items, nothing restarts, and the ticker stays still after its last scroll.
        if (newsList.isEmpty()) {
            return
        }

        indexCurr = indexNext
        indexNext = getNextIndex(indexCurr, newsList)
        scrollText(newsList[indexCurr].content, newsList[indexNext].content, 15.0f, newsList[indexCurr].url)
    }

    /**
     * An empty list returns early, so the previous list, indexes and click listener all stay in
     * place.
     */
    fun setMarquee(newsList: List<Item>) {
        if (newsList.isEmpty()) {
            return
        }

        this.newsList = newsList
        indexCurr = 0
        indexNext = getNextIndex(indexCurr, newsList)
        scrollText(newsList[indexCurr].content, newsList[indexNext].content, 15.0f, newsList[indexCurr].url)

        // The lambda captures the list passed to this call but reads indexCurr when tapped, so it
        // opens the item currently on screen. A failed launch, such as a url with no handler, is
        // logged rather than thrown.
        setOnClickListener { if (newsList.isNotEmpty() && newsList[indexCurr].url.isNotEmpty()) {
            val news = newsList[indexCurr]
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(news.url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: Exception) { Timber.e(e) }
        } }
    }

    /**
     * Wraps to 0 after the last index. For a size of 3, the order is 0, 1, 2, 0. For a single
     * item, it always returns 0.
     */
    private fun getNextIndex(index_curr: Int, marqueeDataArrayList: List<Message>): Int {
        if (marqueeDataArrayList.isEmpty()) {
            return 0
        }
        return if (index_curr < marqueeDataArrayList.size - 1) index_curr + 1 else 0
    }

    companion object {
        /**
         * 根据手机的分辨率从px(像素)的单位转成为dp
         */
        fun px2dip(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to the nearest integer.
            return (pxValue / scale + 0.5f).toInt()
        }
    }
}
