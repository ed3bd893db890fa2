/*
 * Holds a user's account data and store settings, and makes it Parcelable by hand so it can be
 * passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. The optional details field is preceded by an int flag: 0 means
 * null and 1 means present. The getAuthProvider extension converts the stored authProvider int
 * into an AuthenticationProvider.
 */
package com.galdemex.base.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galdemex.base.models.stores.StoreDetailsWithLanguages
import kotlinx.parcelize.parcelableCreator

@Keep
data class User(
    val email: String = "",
    val pwd: String = "",
    var versionMajor: Int = -1,
    var versionMinor: Int = -1,
    var acceptsNewsLetter: Boolean = false,
    var details: StoreDetailsWithLanguages? = null,
    var authProvider: Int = -1,
    var isAllSplashScreensAnswered: Boolean = false, // True if user has answered all splash screens from backend
    val userId: Int = -1,
    var idToken: String? = "",
    val storeName: String? = null,
    val storeLocale: String? = null
) : Parcelable {

    /**
     * Builds a user with an empty email and password and every other field at its default, keeping
     * only the id and store locale.
     */
    constructor(userId: Int, storeLocale: String?) : this(
        "",
        "",
        userId = userId,
        storeLocale = storeLocale
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.email)
        dest.writeString(this.pwd)
        dest.writeInt(this.versionMajor)
        dest.writeInt(this.versionMinor)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (acceptsNewsLetter) 1 else 0)
        // Without this flag the reader could not tell whether to read a StoreDetailsWithLanguages,
        // so reading would fall out of step.
        if (this.details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.details?.writeToParcel(dest, flags)
        }
        dest.writeInt(this.authProvider)
        dest.writeInt(if (isAllSplashScreensAnswered) 1 else 0)
        dest.writeInt(this.userId)
        dest.writeString(this.idToken)
        dest.writeString(this.storeName)
        dest.writeString(this.storeLocale)
    }

    companion object {
        const val TAG = "User"

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Reads values in the order writeToParcel wrote them and passes them by position to
            // the primary constructor, so reordering either side shifts every later field. Email
            // and password must be non-null strings here.
            override fun createFromParcel(`in`: Parcel): User {
                return User(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else parcelableCreator<StoreDetailsWithLanguages>().createFromParcel(
                        `in`
                    ),
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Adds [getAuthProvider] to [User] to make the authProvider int
 * converted into the corresponding [AuthenticationProvider].
 */
fun User.getAuthProvider() = AuthenticationProvider.fromInt(this.authProvider)
