/*
 * A Parcelable description of a plural resource, its quantity and optional string format
 * arguments, turned into text only when a Context is supplied.
 */
package com.galdemex.base.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes

data class PluralSource(@PluralsRes private val pluralResId: Int, private val quantity: Int, private val formatArgs: Array<String> = arrayOf()) : ResolvableString(pluralResId), Parcelable {
    override fun describeContents() = 0

    /**
     * With no format arguments the plain quantity string is returned; otherwise the arguments fill
     * the placeholders in order.
     */
    override fun resolveWith(res: Context) = when {
        formatArgs.isEmpty() -> res.resources.getQuantityString(pluralResId, quantity)
        else -> res.resources.getQuantityString(pluralResId, quantity, *formatArgs)
    }

    /**
     * The write order here (id, quantity, then the array) must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pluralResId)
        dest.writeInt(quantity)
        dest.writeStringArray(formatArgs)
    }

    class ParcelCreator : Parcelable.Creator<PluralSource> {
        override fun createFromParcel(source: Parcel): PluralSource {
            return PluralSource(source.readInt(), source.readInt(), source.createStringArray())
        }

        override fun newArray(size: Int): Array<PluralSource?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field named CREATOR, which the Android Parcelable mechanism looks
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PluralSource> = ParcelCreator()
    }
}
