package gov.ks.kaohsiungbus.model.pojo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Returns null when timePosition is out of range or the joined date and time text fails to parse.
 */
fun TaxiSchedule.getDate(timePosition: Int): Date? {
    var date: Date? = null
    try {
        if (timePosition < 0 || times.size < timePosition)
            throw IndexOutOfBoundsException("size is ${times.size} but timePosition is $timePosition")
        val timeStr = times[timePosition]
        val dateStr = "${this.date} $timeStr".toString()
        val sdf = SimpleDateFormat(TaxiSchedule.dateTimeFormatStr, Locale.getDefault())
        date = sdf.parse(dateStr)
    } catch (e: Exception) {
    }
    return date
}
