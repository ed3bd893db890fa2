/*
 * Wraps a string resource id whose text holds a deep link. Only the int id is parcelled; the text
 * is looked up when parseDeepLink gets a context.
 */
package com.galdemex.base.util.dialog

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galdemex.base.util.R

data class DialogDeepLinkAction(
    @StringRes val deepLink: Int = R.string.empty,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogDeepLinkAction> =
            object : Parcelable.Creator<DialogDeepLinkAction> {
                override fun createFromParcel(parcel: Parcel): DialogDeepLinkAction =
                    DialogDeepLinkAction(
                        deepLink = parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<DialogDeepLinkAction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Looks up the resource text with the given context and hands it to Uri.parse, which does not
     * validate the format. DialogButton.hasDeepLinkAction tells whether a non-default id is set.
     */
    fun parseDeepLink(context: Context): Uri {
        return Uri.parse(context.getString(deepLink))
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(deepLink)
    }

}
