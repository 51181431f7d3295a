/*
 * Carries one notification and makes it Parcelable by hand: writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that order.
 */
package net.melvania.melvania.data.model

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val id: String,
    val date: String,
    val title: String,
    val description: String?,
    val isRead: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(date)
        dest.writeString(title)
        dest.writeString(description)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and reading treats any
        // non-zero value as true.
        dest.writeInt(if (isRead) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            // The !! on the first three reads throws if id, date or title comes back null; only
            // description may be null.
            return Notification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
