/*
 * Shows a swipeable series of images, with one radio button per image acting as the page
 * indicator. The image list comes only from the first ImagePager styleable attribute, a
 * typed-array resource, read at construction. A view built without attributes therefore has no
 * pages. Swiping checks the matching radio button. Checking a button moves the pager and reports
 * the index to onSlidingListener along with first and last flags. Because swipes also check a
 * button, the listener fires for swipes, button taps and slideToNext/slideToPrev alike.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

import gov.ks.kaohsiungbus.R

class ImagePager : ConstraintLayout, RadioGroup.OnCheckedChangeListener {

    private lateinit var radioGroup: RadioGroup
    private lateinit var viewpager: ViewPager2
    private val mutableList = mutableListOf<Int>()
    /**
     * Receives the page index and whether it is the first or last page. For example, with 3
     * images, index 2 gives (2, false, true).
     */
    var onSlidingListener: ((page: Int, isFirst: Boolean, isLast: Boolean) -> Unit)? = null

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
        // Keeps the pager and its buttons from taking focus, so the whole widget behaves as one
        // focus target.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        if (attrs != null) {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ImagePager,
                0, 0
            ).apply {
                // first styleable attribute: a typed array of image resources
                getResourceId(0, 0)
                    .let { resId ->
                        if (resId != 0) {
                            // Each entry's resource id is kept in order. An entry that is not a
                            // resource adds 0.
                            resources.obtainTypedArray(resId).let {
                                for (i in 0 until it.length()) {
                                    mutableList.add(it.getResourceId(i, 0))
                                }
                                // Typed arrays must be recycled once they have been read.
                                it.recycle()
                            }
                        }
                    }
            }
        }
        View.inflate(context, R.layout.view_image_pager, this).let {
            radioGroup = it.findViewById(R.id.imagePager_radioGroup)
            viewpager = it.findViewById(R.id.imagePager_viewpager)
        }

        // The buttons are added in image order, so a button's child index equals its page index.
        for (i in mutableList.indices) {
            RadioButton(ContextThemeWrapper(context, R.style.userguide_radiobutton)).also {
                radioGroup.addView(it)
                radioGroup.setOnCheckedChangeListener(this)
            }
        }
        viewpager.apply {
            adapter = ViewPagerAdapter(mutableList)
            // Starts on the first page.
            setCurrentItem(0)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (radioGroup.getChildAt(position) as RadioButton).toggle()
                }
            })
        }
    }

    fun slideToNext() {
        viewpager.apply {
            // ViewPager2 clamps the target to the adapter's range, so on the last page this leaves
            // the pager where it is. slideToPrev behaves the same way on the first page.
            setCurrentItem(currentItem + 1, true)
        }
    }

    fun slideToPrev() {
        viewpager.apply {
            setCurrentItem(currentItem - 1, true)
        }
    }

    /**
     * Each page is one ImageView bound to one drawable resource id from the list, in list order.
     */
    inner class ViewPagerAdapter(private val resourceIds: List<Int>) :
        RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>() {

        inner class ViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
            fun bind(@DrawableRes resourceId: Int) {
                (itemView as ImageView).let {
                    Glide.with(it.context).load(resourceId).centerCrop().fitCenter().into(it)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ImageView(parent.context).also {
                // ViewPager2 requires each page to fill the pager, so both dimensions are
                // MATCH_PARENT.
                it.layoutParams = ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                )
                it.scaleType = ImageView.ScaleType.FIT_XY
            })
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(resourceIds[position])
        }

        override fun getItemCount(): Int = resourceIds.size
    }

    /**
     * The checked button's position in the group is used as the page index. For example, checking
     * the first of four buttons gives idx 0, so onSlidingListener receives (0, true, false).
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        group?.run {
            indexOfChild(findViewById(checkedId))
                .let { idx ->
                    viewpager.setCurrentItem(idx, true)
                    onSlidingListener?.invoke(idx, idx == 0, idx == mutableList.size - 1)
                }
        }
    }
}
