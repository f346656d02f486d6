/*
 * Defines an EditText for typing a new favorite category name, with an add icon on the left and a
 * check icon on the right. Its own touch listener watches for a finger lifted over the check icon
 * and then passes the current text to addCategory. Any other touch falls through to normal text
 * editing.
 */
package gov.ks.kaohsiungbus.favorite.view.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import gov.ks.kaohsiungbus.favorite.R

class FavoriteCategoryInput : AppCompatEditText, View.OnTouchListener {
    var addCategory: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private fun init() {
        // The drawables are given in left, top, right, bottom order, so the check icon ends up at
        // index 2 of compoundDrawables, which onTouch relies on.
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_24, 0, R.drawable.ic_check_24, 0)
        setHint(R.string.add_favorite_category)
        // setImportantForAutofill exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO)

        setOnTouchListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v is FavoriteCategoryInput && event?.action == MotionEvent.ACTION_UP) {
            // performClick is called on every release, so accessibility click handling still runs.
            v.performClick()
            // Touch released over the right-hand (check) drawable
            if (event.x >= v.width - v.compoundDrawables[2].bounds.width()) {
                val category = text.toString()
                // The text is passed on as typed, even when empty. The field is not cleared here.
                addCategory?.invoke(category)
                return true
            }
        }
        // Returning false lets the EditText handle the touch, for example to place the cursor.
        return false
    }
}
