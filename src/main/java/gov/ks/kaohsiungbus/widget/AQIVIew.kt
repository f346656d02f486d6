/*
 * Shows an air-quality reading as an icon plus a formatted value. setAQI is the only entry point,
 * and each call rewrites the icon and, in most cases, the text.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.getCurrentLocale
import gov.ks.kaohsiungbus.model.domain.AirQuality

import java.util.Locale

class AQIVIew : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    fun setAQI(aqi: AirQuality) {
        val startDrawable: Int = aqi.aqiIcon
        // The icon goes in the left slot and is set before any value check, so it changes even
        // when the text does not.
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, 0, 0, 0)
        if (aqi.AQI > 0) {
            val currentLocale: Locale? = getCurrentLocale(context)
            // With a null locale the text keeps its previous value and only the icon is updated.
            if (currentLocale != null) {
                val value: String = aqi.AQI.toString()
                val text: CharSequence
                // Only the language codes are compared, so any Chinese locale matches, whatever
                // its country.
                if (currentLocale.getLanguage() == Locale.TRADITIONAL_CHINESE.language) {
                    val builder =
                        SpannableStringBuilder(getResources().getString(R.string.aqi_value, value))
                    // Characters from index 5 to the end are drawn at 80% size, so the formatted
                    // string must be at least five characters long or setSpan throws.
                    builder.setSpan(RelativeSizeSpan(0.8f), 5, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    text = builder
                } else {
                    text = getResources().getString(R.string.aqi_value, value)
                }
                setText(text)
            }
        } else {
            // A zero or negative reading shows a placeholder in place of the number.
            setText(getResources().getString(R.string.aqi_value, " --"))
        }
    }
}
