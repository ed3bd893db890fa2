/*
 * Builds the metadata for three profile dialogs: a logout confirmation, a follower removal
 * confirmation and a notice that a profile photo was rejected. Each dialog stores the name of its
 * ConfirmDialogType entry as the response key, so a receiver of the answer can tell the dialogs
 * apart by that string. The injected DialogButtonFactory makes the buttons: the two confirmations
 * get positive and negative buttons, and the photo notice gets a positive one only.
 */
package profile

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogMetadata
import dialog.DialogButtonFactory
import javax.inject.Inject

class DialogMetadataFactory @Inject constructor(private val galdemexDialogButtonsFactory: DialogButtonFactory) {

    fun confirmLogoutDialog(): DialogMetadata {
        return DialogMetadata(
            dialogResponseKey = ConfirmDialogType.CONFIRM_LOGOUT.name,
            msg = StringSource(R.string.logout_offlinebooks_warning),
            title = StringSource(R.string.are_you_sure),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.logout)
            )
        )
    }

    /**
     * The CONFIRM_REMOVE_FOLLOWER key lets the caller match a yes answer to this dialog.
     */
    fun confirmRemoveFollowerDialog(): DialogMetadata {
        return DialogMetadata(
            dialogResponseKey = ConfirmDialogType.CONFIRM_REMOVE_FOLLOWER.name,
            msg = StringSource(R.string.followers_list_remove_body),
            title = StringSource(R.string.remove),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.yes)
            )
        )
    }

    fun photoRejectedDialog(): DialogMetadata {
        return DialogMetadata(
            dialogResponseKey = ConfirmDialogType.PHOTO_REJECTED_OK.name,
            msg = StringSource(R.string.profile_photo_rejected),
            title = StringSource(R.string.profile_photo_rejected_title),
            buttons = galdemexDialogButtonsFactory.createPositiveButtons(
                StringSource(R.string.ok)
            )
        )
    }
}
