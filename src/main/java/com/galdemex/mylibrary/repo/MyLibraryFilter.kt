/*
 * Lists library filters, each pairing a filter id string with a LibraryFilterType, and parcels
 * them by constant name alone: writeToParcel writes the name and the creator restores it with
 * valueOf.
 */
package com.galdemex.mylibrary.repo

import android.os.Parcel
import android.os.Parcelable
import mylibrary.LibraryFilterType

enum class MyLibraryFilter(
    val bookshelfStatusFilterId: String,
    val type: LibraryFilterType,
) : Parcelable {
    ALL_BOOKS("", LibraryFilterType.BOOKSHELF_STATUS),
    CONSUMING("CONSUMING", LibraryFilterType.BOOKSHELF_STATUS),
    CONSUMED("CONSUMED", LibraryFilterType.BOOKSHELF_STATUS),
    WILL_CONSUME("WILL_CONSUME", LibraryFilterType.BOOKSHELF_STATUS),
    KIDS("KIDS", LibraryFilterType.BOOK_TYPE),
    DOWNLOADED("DOWNLOADED", LibraryFilterType.BOOKSHELF_STATUS),
    AUDIO_BOOKS("AUDIO_BOOKS", LibraryFilterType.BOOK_TYPE),
    E_BOOKS("E_BOOKS", LibraryFilterType.BOOK_TYPE),
    EXCLUDE_KIDS_BOOKS("EXCLUDE_KIDS_BOOKS", LibraryFilterType.BOOK_TYPE);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyLibraryFilter> =
            MyLibraryFilterCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Renaming a constant breaks reading parcels written under the old name.
        dest.writeString(name)
    }

    class MyLibraryFilterCreator : Parcelable.Creator<MyLibraryFilter> {
        override fun createFromParcel(parcel: Parcel): MyLibraryFilter {
            // A null string throws at !!; an unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MyLibraryFilter?> {
            return arrayOfNulls(size)
        }
    }
}
