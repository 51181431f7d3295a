/*
 * Models a forum category and its list of forums, and lets both the category and each nested forum
 * travel through an Android Parcel. Reading and writing must follow the same field order: id,
 * name, status as an int, forum count, each forum, then titleForms. Any change to the fields has
 * to be made in both the constructor and writeToParcel.
 */
package net.melvania.melvania.data.model

import android.os.Parcel
import android.os.Parcelable

data class ForumCategory(
    val id: Long,
    val name: String,
    val status: Boolean,
    var forums: List<CategoryForm> = ArrayList(),
    val titleForms: String
) : Parcelable {
    data class CategoryForm(
        val id: Long,
        val name: String,
        val topics: String,
        val titleTopics: String
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. A null string in the
         * parcel makes the !! throw a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Writes id first, then the three strings; the reading constructor expects this same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(topics)
            parcel.writeString(titleTopics)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CategoryForm> {
            override fun createFromParcel(parcel: Parcel): CategoryForm {
                return CategoryForm(parcel)
            }

            override fun newArray(size: Int): Array<CategoryForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Parcelable implementation for ForumCategory
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<CategoryForm>().apply {
            // The count written ahead of the forums says how many entries to read. A count of 0
            // yields an empty ArrayList.
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Each forum is restored through CategoryForm's CREATOR, which Android looks up
                // using this class's loader.
                add(parcel.readParcelable<CategoryForm>(ForumCategory::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (status) 1 else 0)
        // The count goes before the items so the reader knows where the forum list ends and
        // titleForms begins.
        parcel.writeInt(forums.size)
        forums.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(titleForms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForumCategory> {
        override fun createFromParcel(parcel: Parcel): ForumCategory {
            return ForumCategory(parcel)
        }

        override fun newArray(size: Int): Array<ForumCategory?> {
            return arrayOfNulls(size)
        }
    }
}
