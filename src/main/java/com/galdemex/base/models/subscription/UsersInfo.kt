/*
 * Holds the list of added users and a maxUsers limit. The list is parcelled as a count plus each
 * AddedUser's own record, with maxUsers written last.
 */
package com.galdemex.base.models.subscription

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UsersInfo(
    val addedUsers: List<AddedUser>,
    val maxUsers: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addedUsers.size)
        for (user in addedUsers) {
            user.writeToParcel(parcel, flags)
        }
        // maxUsers follows all the user records, so a reader must consume the whole list before
        // reading it.
        parcel.writeInt(maxUsers)
    }

    class Creator : Parcelable.Creator<UsersInfo> {
        override fun createFromParcel(parcel: Parcel): UsersInfo {
            val addedUsersSize = parcel.readInt()
            val addedUsersList = ArrayList<AddedUser>(addedUsersSize)

            for (i in 0 until addedUsersSize) {
                addedUsersList += AddedUser.CREATOR.createFromParcel(parcel)
            }

            // maxUsers is read after the loop, matching the write order; for example, two users
            // with a limit of 5 are written as 2, user, user, 5.
            return UsersInfo(
                addedUsers = addedUsersList,
                maxUsers = parcel.readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UsersInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsersInfo> = Creator()
    }
}
