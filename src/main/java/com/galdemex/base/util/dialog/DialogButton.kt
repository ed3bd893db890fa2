/*
 * Describes one dialog button and parcels it field by field so it can travel inside
 * DialogMetadata. The type predicates read buttonType, and hasDeepLinkAction checks the nested
 * DialogDeepLinkAction. isSelected and isEnabled are mutable yet take part in data-class equality,
 * so changing them alters how DialogMetadata.isPenultimateButton finds the button.
 */
package com.galdemex.base.util.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import dialog.ButtonType
import com.galdemex.base.util.R
import com.galdemex.base.util.StringSource

/**
 * This class models a button.
 * @param buttonText: Text shown on the button
 * @param idRes: Id resource for this button
 * @param isSelected: Indicate whether the button is selected (Relevant for radio-buttons and checkboxes)
 */
data class DialogButton(
    val buttonText: StringSource,
    @IdRes val idRes: Int,
    val buttonType: ButtonType = ButtonType.BUTTON,
    val isPositive: Boolean = false,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = true,
    val dialogDeepLinkAction: DialogDeepLinkAction = DialogDeepLinkAction(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogButton> =
            object : Parcelable.Creator<DialogButton> {
                // Reads in exactly the order writeToParcel writes: text, id, type name, three
                // flags, then deep link; a mismatch shifts every later read. The type is stored by
                // enum name, so a null or unknown name throws here.
                override fun createFromParcel(parcel: Parcel): DialogButton =
                    DialogButton(
                        buttonText = StringSource.CREATOR.createFromParcel(parcel),
                        idRes = parcel.readInt(),
                        buttonType = ButtonType.valueOf(parcel.readString()!!),
                        isPositive = parcel.readInt() != 0,
                        isSelected = parcel.readInt() != 0,
                        isEnabled = parcel.readInt() != 0,
                        dialogDeepLinkAction = DialogDeepLinkAction.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<DialogButton?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * True only when the deep link id differs from R.string.empty, which is DialogDeepLinkAction's
     * default.
     */
    val hasDeepLinkAction: Boolean
        get() = dialogDeepLinkAction.deepLink != R.string.empty

    val isCheckbox: Boolean
        get() = buttonType == ButtonType.CHECKBOX

    val isRadio: Boolean
        get() = buttonType == ButtonType.RADIO

    val isButton: Boolean
        get() = buttonType == ButtonType.BUTTON

    val isSwitch: Boolean
        get() = buttonType == ButtonType.SWITCH

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        buttonText.writeToParcel(out, flags)
        out.writeInt(idRes)
        out.writeString(buttonType.name)
        // Each flag is written as 1 or 0 and read back with != 0.
        out.writeInt(if (isPositive) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isEnabled) 1 else 0)
        dialogDeepLinkAction.writeToParcel(out, flags)
    }
}
