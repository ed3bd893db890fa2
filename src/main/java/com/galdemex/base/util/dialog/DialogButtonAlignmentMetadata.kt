/*
 * Layout hints for a dialog's button area, parcelled as three ints in a fixed order. R.id.none is
 * the default for both ids and marks that no id was given.
 */
package com.galdemex.base.util.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import com.galdemex.base.util.R

data class DialogButtonAlignmentMetadata(
    val alignLast2ButtonsHorizontally: Boolean = false,

    val layoutIdAboveButtons: Int = R.id.none,

    @IdRes val radioButtonGroupId: Int = R.id.none,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButtonAlignmentMetadata> =
            object : Parcelable.Creator<DialogButtonAlignmentMetadata> {
                // Reads the three ints in the same order writeToParcel writes them; a boolean
                // comes back from its 1 or 0.
                override fun createFromParcel(parcel: Parcel): DialogButtonAlignmentMetadata =
                    DialogButtonAlignmentMetadata(
                        alignLast2ButtonsHorizontally = parcel.readInt() != 0,
                        layoutIdAboveButtons = parcel.readInt(),
                        radioButtonGroupId = parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<DialogButtonAlignmentMetadata?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * False for a default instance, since radioButtonGroupId then equals R.id.none.
     */
    val hasRadioButtonGroup: Boolean
        get() = radioButtonGroupId != R.id.none


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (alignLast2ButtonsHorizontally) 1 else 0)
        out.writeInt(layoutIdAboveButtons)
        out.writeInt(radioButtonGroupId)
    }
}
