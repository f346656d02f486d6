/*
 * A Message that carries a url and can be written to a Parcel. equals and hashCode combine
 * Message's own checks with the title, content and url.
 */
package gov.ks.kaohsiungbus.model.domain

import android.os.Parcel
import android.os.Parcelable

class LinkMessage(_title: String, _content: String, override val url: String) : Message(_title, _content), LinkItem {
    /**
     * Private copies of the constructor arguments, used by equals, hashCode and writeToParcel.
     */
    private val _title = _title
    private val _content = _content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Message's own equality must hold as well.
        if (!super.equals(other)) return false

        other as LinkMessage

        if (_title != other._title) return false
        if (_content != other._content) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the same fields that equals compares, so equal messages hash equally.
        result = 31 * result + _title.hashCode()
        result = 31 * result + _content.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    /**
     * The write order of title, content and url must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_title)
        parcel.writeString(_content)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<LinkMessage> {
        override fun createFromParcel(parcel: Parcel): LinkMessage {
            // Each !! throws NullPointerException if the parcel yields a null string.
            return LinkMessage(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkMessage?> {
            return arrayOfNulls(size)
        }
    }
}
