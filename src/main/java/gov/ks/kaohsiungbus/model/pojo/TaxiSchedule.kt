/*
 * One day of taxi departure times, held as a date string plus time strings, which can be passed
 * through a Parcel. getDate turns a chosen time into a Date.
 */
package gov.ks.kaohsiungbus.model.pojo

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TaxiSchedule(
        val date: String,
        val times: List<String>
) : Parcelable {

    /**
     * Builds the schedule from a map entry, with the date as key and the times as value.
     */
    constructor(map: Map.Entry<String, List<String>>) : this(map.key, map.value)

    companion object {

        val dateFormatStr = "yyyy/MM/dd"

        val timeFormatStr = "HH:mm"

        val dateTimeFormatStr = "$dateFormatStr $timeFormatStr"

        @JvmField
        val CREATOR: Parcelable.Creator<TaxiSchedule> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Writes date and then times, and createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(date)
            writeStringList(times)
        }
    }

    override fun toString(): String = date

    class Creator : Parcelable.Creator<TaxiSchedule> {

        override fun newArray(size: Int): Array<TaxiSchedule?> = arrayOfNulls(size)

        /**
         * The !! throws if either field was written as null.
         */
        override fun createFromParcel(parcel: Parcel): TaxiSchedule = parcel.run {
            TaxiSchedule(
                    readString()!!,
                    createStringArrayList()!!
            )
        }
    }
}

/**
 * Joins the date with times[timePosition] and parses the result with the pattern yyyy/MM/dd HH:mm;
 * a bad position or unparsable text is caught and gives null.
 */
fun TaxiSchedule.getDate(timePosition: Int): Date? {
    var date: Date? = null
    try {
        if (timePosition < 0 || times.size < timePosition)
            throw IndexOutOfBoundsException("size is ${times.size} but timePosition is $timePosition")
        val timeStr = times[timePosition]
        val dateStr = "${this.date} $timeStr"
        val sdf = SimpleDateFormat(TaxiSchedule.dateTimeFormatStr, Locale.getDefault())
        date = sdf.parse(dateStr)
    } catch (e: Exception) {
    }
    return date
}
