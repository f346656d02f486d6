/*
 * Compound view for a contact card with a name, an address, a phone action and a web action. init
 * inflates the layout into itself, binds the four text views, then reads the ContactView styled
 * attributes and routes each one to its setter. Each Int overload resolves a resource and
 * delegates to its String twin. Setting a phone number or a web URL stores a URI and makes that
 * view visible and clickable, and onClick then launches a dial or view intent for it.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import tms.tw.governmentcase.KaohsiungBus.R

class ContactView : ConstraintLayout, View.OnClickListener {
    private lateinit var name: TextView
    private lateinit var address: TextView
    private lateinit var phone: TextView
    private lateinit var web: TextView
    /**
     * Written only by setPhoneNumber and read by callPhone. While it is null, a phone click does
     * nothing.
     */
    private var phoneNumber: Uri? = null
    /**
     * Written only by setWebUrl and read by openWeb. While it is null, a web click does nothing.
     */
    private var webUrl: Uri? = null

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

    private fun init(context: Context, attrs: AttributeSet?) {
        val root = inflate(context, R.layout.view_contact, this)
        name = root.findViewById(R.id.contact_name)
        address = root.findViewById(R.id.contact_address)
        phone = root.findViewById(R.id.contact_phone)
        web = root.findViewById(R.id.contact_web)
        // Child views cannot take focus, so focus lands on this layout as a whole.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // Attributes exist only when the view is inflated from XML. The one-argument constructor
        // passes null and skips this block, and the views are bound first because every setter
        // writes to them.
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(
                it, gov.ks.kaohsiungbus.model.R.styleable.ContactView, 0, 0
            )
            // Indices into the ContactView styleable
            val nameId = array.getResourceId(1, 0)
            // A resource reference wins over a literal. getResourceId gives 0 for a literal or a
            // missing attribute, getString then gives the literal or null, and on null nothing is
            // set. The same pattern repeats for each text attribute below.
            if (nameId != 0) {
                setName(nameId)
            } else {
                array.getString(1)?.let { name ->
                    setName(name)
                }
            }
            val addressId = array.getResourceId(0, 0)
            if (addressId != 0) {
                setAddress(addressId)
            } else {
                array.getString(0)?.let { address ->
                    setAddress(address)
                }
            }
            // Icon attributes are read only as resource references, so a literal value is ignored.
            val phoneIcon = array.getResourceId(2, 0)
            if (phoneIcon != 0) {
                setPhoneIcon(phoneIcon)
            }
            val phoneTitleId = array.getResourceId(4, 0)
            if (phoneTitleId != 0) {
                setPhoneTitle(phoneTitleId)
            } else {
                array.getString(4)?.let { phoneTitle ->
                    setPhoneTitle(phoneTitle)
                }
            }
            val phoneNumId = array.getResourceId(3, 0)
            if (phoneNumId != 0) {
                setPhoneNumber(phoneNumId)
            } else {
                array.getString(3)?.let { number ->
                    setPhoneNumber(number)
                }
            }
            val webIcon = array.getResourceId(5, 0)
            if (webIcon != 0) {
                setWebIcon(webIcon)
            }
            val webTitleId = array.getResourceId(6, 0)
            if (webTitleId != 0) {
                setWebTitle(webTitleId)
            } else {
                array.getString(6)?.let { webTitle ->
                    setWebTitle(webTitle)
                }
            }
            val webUrlId = array.getResourceId(7, 0)
            if (webUrlId != 0) {
                setWebUrl(webUrlId)
            } else {
                array.getString(7)?.let { webUrl ->
                    setWebUrl(webUrl)
                }
            }
            // Returns the TypedArray after the last read. It must not be used after this.
            array.recycle()
        }
    }

    fun setName(value: String) {
        name.text = value
    }

    fun setName(@StringRes value: Int) {
        val str = context.getString(value)
        setName(str)
    }

    fun setAddress(value: String) {
        address.text = value
    }

    fun setAddress(@StringRes value: Int) {
        val str = context.getString(value)
        setAddress(str)
    }

    fun setPhoneIcon(@DrawableRes value: Int) {
        // The drawable goes in the top slot, above the label, and a value of 0 removes it.
        phone.setCompoundDrawablesWithIntrinsicBounds(0, value, 0, 0)
    }

    fun setPhoneTitle(value: String) {
        phone.text = value
    }

    fun setPhoneTitle(@StringRes value: Int) {
        val str = context.getString(value)
        setPhoneTitle(str)
    }

    fun setPhoneNumber(value: String) {
        // Any string, even an empty one, makes the phone view visible and clickable. It is
        // appended to tel: as it is, so 12345 becomes tel:12345.
        phone.visibility = View.VISIBLE
        phone.setOnClickListener(this)
        phoneNumber = Uri.parse("tel:${value}")
    }

    fun setPhoneNumber(@StringRes value: Int) {
        val str = context.getString(value)
        setPhoneNumber(str)
    }

    fun setWebIcon(@DrawableRes value: Int) {
        web.setCompoundDrawablesWithIntrinsicBounds(0, value, 0, 0)
    }

    fun setWebTitle(value: String) {
        web.text = value
    }

    fun setWebTitle(@StringRes value: Int) {
        val str = context.getString(value)
        setWebTitle(str)
    }

    fun setWebUrl(value: String) {
        // A blank value returns early, keeping any earlier URL and leaving visibility and the
        // listener untouched.
        if (value.isBlank()) {
            return
        }
        web.visibility = View.VISIBLE
        web.setOnClickListener(this)
        webUrl = if (value.startsWith("http://") || value.startsWith("https://")) {
            Uri.parse(value)
        } else {
            Uri.parse("http://${value}")
        }
    }

    fun setWebUrl(@StringRes value: Int) {
        val str = context.getString(value)
        setWebUrl(str)
    }

    override fun onClick(v: View?) {
        // Only the phone and web views register this listener. Dispatch is by view id, and any
        // other id is ignored.
        when (v?.id) {
            R.id.contact_phone -> {
                callPhone()
            }
            R.id.contact_web -> {
                openWeb()
            }
        }
    }

    private fun callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        phoneNumber?.let { uri ->
            val intent = Intent(Intent.ACTION_DIAL, uri)
            this.context.startActivity(intent)
        }
    }

    private fun openWeb() {
        webUrl?.let { uri ->
            val intent = Intent(Intent.ACTION_VIEW, uri)
            this.context.startActivity(intent)
        }
    }
}
