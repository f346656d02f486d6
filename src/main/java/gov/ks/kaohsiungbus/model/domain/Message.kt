/*
 * Holds a title and content pair that meets the base Message contract and can be passed through an
 * Android Parcel. Equality, hashing and parcelling use only these two strings, and CREATOR must
 * read them back in the order writeToParcel writes them.
 */
package gov.ks.kaohsiungbus.model.domain

import android.os.Parcel
import android.os.Parcelable

open class Message(
    private val _title: String,
    private val _content: String
) : com.norbeno.base.Message, Parcelable {

    override val title: String
        get() = _title

    override val content: String
        get() = _content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, a subclass instance never equals a plain Message,
        // even when both strings match.
        if (javaClass != other?.javaClass) return false
        other as Message
        if (_title != other._title) return false
        if (_content != other._content) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _title.hashCode()
        result = 31 * result + _content.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_title)
        out.writeString(_content)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // Reads title then content to match writeToParcel, and always rebuilds a plain
                // Message, even when a subclass was written.
                return Message(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }
}
