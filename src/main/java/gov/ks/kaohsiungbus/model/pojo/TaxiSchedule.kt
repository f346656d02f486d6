package gov.ks.kaohsiungbus.model.pojo

import android.os.Parcel
import android.os.Parcelable

class TaxiSchedule(
        val date: String,
        val times: List<String>
) : Parcelable {

    /**
     * One schedule per map entry: the key becomes date, the value its times.
     */
    constructor(map: Map.Entry<String, List<String>>) : this(map.key, map.value)

    companion object {

        // Patterns for date and time text, e.g. a time such as 08:05.
        val dateFormatStr = "yyyy/MM/dd"

        val timeFormatStr = "HH:mm"

        val dateTimeFormatStr = "$dateFormatStr $timeFormatStr"

        @JvmField
        val CREATOR: Parcelable.Creator<TaxiSchedule> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Write order must match createFromParcel: date first, then times.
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

        override fun createFromParcel(parcel: Parcel): TaxiSchedule = parcel.run {
            TaxiSchedule(
                    readString()!!,
                    createStringArrayList()!!
            )
        }
    }
}
