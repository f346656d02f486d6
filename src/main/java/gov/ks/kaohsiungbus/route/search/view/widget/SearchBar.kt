/*
 * A search bar driven by a custom on-screen keyboard and by tab selections rather than by typing.
 * Key codes from the KeyboardView and tab tags become KeyboardAction values, which edit a list of
 * VALUE entries. Each edit rebuilds the EditText text, and that text change reports the whole list
 * to onSearchListener. The keyboard view is not a child of this bar: init reads its id from a
 * styled attribute, and onAttachedToWindow finds it through the parent, so it must be declared
 * there.
 */
package gov.ks.kaohsiungbus.route.search.view.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.norbeno.widget.keyboard.android.Keyboard
import com.norbeno.widget.keyboard.android.KeyboardView
import gov.ks.kaohsiungbus.route.search.R

class SearchBar : ConstraintLayout, KeyboardView.OnKeyboardActionListener,
    TabLayout.OnTabSelectedListener, TextWatcher {

    /**
     * Id of the external keyboard view; zero means none was supplied.
     */
    private var keyboardViewResId: Int = 0

    interface OnSearchListener {
        fun onSearch(values: List<KeyboardAction.VALUE>)
    }

    var onSearchListener: OnSearchListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Display labels for the colour and line keys, loaded once in init and used by updateText.
     */
    private lateinit var green: String
    private lateinit var red: String
    private lateinit var orange: String
    private lateinit var yellow: String
    private lateinit var express: String
    private lateinit var main: String
    private var other: String = ""

    private fun init(context: Context, attrs: AttributeSet?) {

        View.inflate(context, R.layout.view_searchbar, this)

        edit = findViewById(R.id.view_searchbar_text)
        edit.addTextChangedListener(this)

        collapseKeyboard = Keyboard(context, R.xml.keyboard_collapse)
        expandKeyboard = Keyboard(context, R.xml.keyboard_expand)

        green = context.getString(R.string.line_green)
        red = context.getString(R.string.line_red)
        orange = context.getString(R.string.line_orange)
        yellow = context.getString(R.string.line_yellow)
        express = context.getString(R.string.line_express)
        main = context.getString(R.string.line_main)

        if (attrs != null) {
            // Index 0 is the first attribute of the SearchBar styleable; a layout that gives
            // attributes but omits it makes construction throw.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchBar, 0, 0)
            keyboardViewResId = array.getResourceId(0, 0)

            if (keyboardViewResId == 0)
                throw Exception("must inject keyboard view")

            array.recycle()

        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The lookup starts from the parent, so the keyboard view must sit in the parent's
        // hierarchy; the expanded keyboard is shown first.
        keyboardView = (parent as View).findViewById(keyboardViewResId)

        keyboardView.setOnKeyboardActionListener(this)
        keyboardView.keyboard = expandKeyboard
    }


    /**
     * Maps raw key codes: 0 to 9 are digits, -1 to -4 are control keys, and -10 to -16 are line
     * keys that carry a string tag. Any other code is ignored.
     */
    override fun onKey(code: Int, keyCodes: IntArray?) {

        if (code in 0..9)
            onKey(KeyboardAction.VALUE(code))
        else if (code == -1)
            onKey(KeyboardAction.EXPAND)
        else if (code == -2)
            onKey(KeyboardAction.COLLAPSE)
        else if (code == -3)
            onKey(KeyboardAction.CLEAR)
        else if (code == -4)
            onKey(KeyboardAction.BACKSPACE)
        else if (code == -10)
            onKey(KeyboardAction.VALUE("red"))
        else if (code == -11)
            onKey(KeyboardAction.VALUE("yellow"))
        else if (code == -12)
            onKey(KeyboardAction.VALUE("orange"))
        else if (code == -13)
            onKey(KeyboardAction.VALUE("green"))
        else if (code == -14)
            onKey(KeyboardAction.VALUE("fast"))
        else if (code == -15)
            onKey(KeyboardAction.VALUE("mainLine"))
        else if (code == -16)
            onKey(KeyboardAction.VALUE("other"))

    }

    fun onKey(action: KeyboardAction) {

        if (action is KeyboardAction.VALUE) {

            // Digits append, so pressing 1 then 2 yields [1, 2] and the text "12". Any non-digit
            // value, such as "red", replaces the whole list with itself.
            if (action.code in 0..9) {
                addValue(action)
            } else {
                values.clear()
                values.add(action)
                updateText()
            }
        } else if (action == KeyboardAction.CLEAR) {
            clear()
        } else if (action == KeyboardAction.BACKSPACE) {
            backspace()
        } else if (action == KeyboardAction.COLLAPSE) {
            collapse()
        } else if (action == KeyboardAction.EXPAND) {
            expand()
        }
    }

    private fun addValue(action: KeyboardAction.VALUE) {
        values.add(action)
        updateText()
    }

    /**
     * Collapsing swaps to the smaller keyboard layout and hides this bar; expand reverses both.
     */
    private fun collapse() {
        keyboardView.setKeyboard(collapseKeyboard)
        this.visibility = View.GONE
    }


    private fun expand() {
        keyboardView.setKeyboard(expandKeyboard)
        this.visibility = View.VISIBLE
    }


    private fun clear() {
        values.clear()
        updateText()
    }

    /**
     * Every updateText call ends in setText, so this fires after each change to the list and
     * reports the current list.
     */
    override fun afterTextChanged(editable: Editable?) {

        onSearchListener?.onSearch(getValues())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


    }

    private fun backspace() {

        if (values.isEmpty())
            return


        // Removes only the last entry, so a line tag counts as one step.
        values.removeAt(values.lastIndex)

        updateText()
    }

    /**
     * Example: values ["red", 5] give the red label followed by "5". "other" and unknown tags add
     * nothing, so an "other" search shows empty text.
     */
    private fun updateText() {
        var text = ""

        for (value in values) {
            val code = value.code
            text += when {
                code in 0..9 -> value.code
                code == "red" -> red
                code == "green" -> green
                code == "yellow" -> yellow
                code == "orange" -> orange
                code == "mainLine" -> main
                code == "fast" -> express
                else -> ""
            }
        }

        edit.setText(text)
    }

    /**
     * Returns the backing list itself, not a copy, so later key presses change what a caller
     * holds.
     */
    fun getValues(): List<KeyboardAction.VALUE> {

        return values
    }

    override fun onPress(primaryCode: Int) {

    }

    override fun onText(text: CharSequence?) {

    }

    override fun onRelease(primaryCode: Int) {

    }

    override fun swipeLeft() {

    }

    override fun swipeRight() {

    }

    override fun swipeDown() {

    }

    override fun swipeUp() {

    }

    lateinit var keyboardView: KeyboardView
    lateinit var edit: EditText

    private lateinit var expandKeyboard: Keyboard
    private lateinit var collapseKeyboard: Keyboard

    private val values = mutableListOf<KeyboardAction.VALUE>()

    /**
     * Each tab's tag must be a String. It is sent as a VALUE, so selecting a tab replaces any
     * typed digits with that tag.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

        tab?.apply {

            onKey(KeyboardAction.VALUE(tag as String))
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    sealed class KeyboardAction {

        /**
         * code holds either an Int digit or a String line tag. Parcelable writes it with
         * writeValue and reads it back with readValue, and the value read must not be null.
         */
        class VALUE(
            var code: Any
        ) : KeyboardAction(), Parcelable {
            companion object CREATOR : Parcelable.Creator<VALUE> {

                override fun createFromParcel(parcel: Parcel): VALUE {
                    return VALUE(parcel.readValue(VALUE::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<VALUE?> {
                    return arrayOfNulls<VALUE>(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(code)
            }
        }

        object COLLAPSE : KeyboardAction()
        object EXPAND : KeyboardAction()
        object BACKSPACE : KeyboardAction()
        object CLEAR : KeyboardAction()
    }
}
