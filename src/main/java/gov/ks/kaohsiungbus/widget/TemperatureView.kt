/*
 * Text view that renders a Weather minimum-to-maximum temperature range, with the unit sign after
 * each number drawn small and raised.
 */
package gov.ks.kaohsiungbus.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.domain.Weather

class TemperatureView : AppCompatTextView {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun setTemperature(weather: Weather) {
        // For a minimum of 25 and a maximum of 31, the text is seven characters long. The first
        // unit sign sits at [2,3) and the last at [6,7), which are the ranges styled below.
        val temperatureViewMin = weather.minTemperature.toString()
        val temperatureViewMax = weather.maxTemperature.toString()
        val minS = temperatureViewMin + "\u2103"
        val maxS = temperatureViewMax + "\u2103"
        val spStr = SpannableStringBuilder(minS + "-" + maxS)
        // The spans target only the unit characters, found from the minimum's length and the end
        // of the string. They stay correct for any number width.
        spStr.setSpan(SuperscriptSpan(), temperatureViewMin.length, temperatureViewMin.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spStr.setSpan(SuperscriptSpan(), spStr.length - 1, spStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spStr.setSpan(RelativeSizeSpan(0.5f), temperatureViewMin.length, temperatureViewMin.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spStr.setSpan(RelativeSizeSpan(0.5f), spStr.length - 1, spStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spStr
        // The accessibility description uses the plain min and max strings through the
        // value_to_value resource, so screen readers do not receive the styled text.
        contentDescription = resources.getString(R.string.value_to_value, minS, maxS)
    }
}
