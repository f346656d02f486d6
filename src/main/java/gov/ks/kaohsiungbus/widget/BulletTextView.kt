/*
 * Puts a bullet before any non-empty text by wrapping it in a spannable string. The one-argument
 * setText and text set from layout XML also pass through this override.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

class BulletTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null and empty text pass through unchanged, because the bullet span covers index 0 to 1
        // and needs at least one character.
        if (text == null) {
            super.setText(text, type)
        } else if (text.isEmpty()) {
            super.setText(text, type)
        } else {
            val spannableString = SpannableString(text)
            spannableString.setSpan(
                BulletSpan(14),
                0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            super.setText(spannableString, type)
        }
    }
}
