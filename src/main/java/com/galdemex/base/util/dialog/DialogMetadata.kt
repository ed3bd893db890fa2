/*
 * Describes a whole dialog: an optional response key, message, title, ordered buttons and
 * alignment hints. Parcelling delegates to each nested type's writer and creator in a fixed order,
 * with the buttons stored as a count followed by each button. Because buttons is an Array, the
 * generated equals and hashCode compare that array by reference, not by content.
 */
package com.galdemex.base.util.dialog

import android.os.Parcel
import android.os.Parcelable
import com.galdemex.base.util.StringSource

/**
 * Models a Dialog.
 */
data class DialogMetadata(
    val dialogResponseKey: String? = null,
    val msg: StringSource,
    val title: StringSource = StringSource(),

    val buttons: Array<DialogButton>,

    val dialogButtonAlignmentMetadata: DialogButtonAlignmentMetadata = DialogButtonAlignmentMetadata(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogMetadata> =
            object : Parcelable.Creator<DialogMetadata> {
                override fun createFromParcel(parcel: Parcel): DialogMetadata =
                    DialogMetadata(
                        dialogResponseKey = parcel.readString(),
                        msg = StringSource.CREATOR.createFromParcel(parcel),
                        title = StringSource.CREATOR.createFromParcel(parcel),
                        buttons = Array(parcel.readInt()) {
                            DialogButton.CREATOR.createFromParcel(parcel)
                        },
                        dialogButtonAlignmentMetadata = DialogButtonAlignmentMetadata.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<DialogMetadata?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Matches the first button equal by data-class equality. With three buttons and the second one
     * passed in, index 1 equals 3 - 2, giving true. With one button, penultimateIndex is -1, the
     * same value indexOfFirst returns for a missing button, so the size check stops that false
     * match.
     */
    fun isPenultimateButton(dialogButton: DialogButton): Boolean {
        val index = buttons.indexOfFirst { it == dialogButton }
        val penultimateIndex = buttons.size - 2
        return buttons.size > 1 && index == penultimateIndex
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null key is written as null and comes back as null from readString.
        out.writeString(dialogResponseKey)
        msg.writeToParcel(out, flags)
        title.writeToParcel(out, flags)
        out.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(out, flags)
        }
        dialogButtonAlignmentMetadata.writeToParcel(out, flags)
    }
}
