/*
 * Builds the DialogMetadata for the comment list's confirmation prompts and its failure alerts for
 * deleting, posting, reporting and saving a name. Each public method returns a new value holding a
 * title, a message, a response key and a Cancel plus action button pair made by the injected
 * DialogButtonFactory. The seven response keys are all different, so a caller that matches on the
 * key can tell which dialog was answered.
 */
package com.galdemex.bookreviews.comments.features.commentList

import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogMetadata
import dialog.DialogButtonFactory
import javax.inject.Inject

class CommentDialogs @Inject constructor(
    private val galdemexDialogButtonsFactory: DialogButtonFactory
) {

    /**
     * Only reportCommentFailedDialog uses this helper, so that alert shows the no-internet
     * description as its message while the other failure alerts carry their own action-specific
     * text.
     */
    private fun createDialog(
        metadataKey: String
    ): DialogMetadata =
        DialogMetadata(
            dialogResponseKey = metadataKey,
            msg = StringSource(R.string.no_internet_description),
            title = StringSource(R.string.error_something_went_wrong),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.position_sync_failed_action)
            )
        )

    /**
     * Failure alerts use the same positive text resource as the report alert's action button, next
     * to Cancel, so the user can either act again or dismiss.
     */
    fun deleteCommentFailedDialog(): DialogMetadata =
        DialogMetadata(
            dialogResponseKey = "ALERT_FAILED_DELETE_COMMENT",
            title = StringSource(R.string.error_something_went_wrong),
            msg = StringSource(R.string.review_comment_error_delete_try_again),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.position_sync_failed_action)
            )
        )

    /**
     * Keyed separately from the delete failure alert so a response to one is never taken as a
     * response to the other.
     */
    fun postCommentFailedDialog(): DialogMetadata =
        DialogMetadata(
            dialogResponseKey = "ALERT_FAILED_POST_COMMENT",
            title = StringSource(R.string.error_something_went_wrong),
            msg = StringSource(R.string.review_comment_error_when_trying_to_post_alert_body),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.position_sync_failed_action)
            )
        )

    fun reportCommentFailedDialog(): DialogMetadata =
        createDialog(metadataKey = "ALERT_FAILED_REPORT_COMMENT")

    /**
     * Named arguments let the fields appear in any order here; the resulting metadata is the same
     * as in the other builders.
     */
    fun submitNameFailedDialog(): DialogMetadata =
        DialogMetadata(
            title = StringSource(R.string.error_something_went_wrong),
            msg = StringSource(R.string.review_comment_error_when_trying_to_save_name_alert_body),
            dialogResponseKey = "ALERT_FAILED_SUBMIT_NAME",
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.position_sync_failed_action)
            )
        )

    /**
     * Confirmation dialogs differ from the failure alerts: their positive button names the action
     * itself (Delete, Discard, Report) rather than the shared failure action.
     */
    fun deleteCommentConfirmDialog(): DialogMetadata =
        DialogMetadata(
            title = StringSource(R.string.delete_comment_alert_title),
            msg = StringSource(R.string.delete_comment_alert_body),
            dialogResponseKey = "CONFIRM_DELETE_COMMENT",
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.delete)
            )
        )

    /**
     * The key refers to leaving while editing rather than to discarding, so callers must match on
     * this exact string.
     */
    fun discardCommentConfirmDialog(): DialogMetadata =
        DialogMetadata(
            dialogResponseKey = "CONFIRM_ON_EXIT_WHILE_EDITING",
            msg = StringSource(R.string.discard_comment_alert_body),
            title = StringSource(R.string.discard_comment_alert_title),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.discard)
            )
        )

    fun reportCommentConfirmDialog(): DialogMetadata =
        DialogMetadata(
            dialogResponseKey = "CONFIRM_REPORT_COMMENT",
            msg = StringSource(R.string.review_comment_report_comment_body),
            title = StringSource(R.string.review_comment_report_comment_title),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(R.string.cancel),
                positiveBtnText = StringSource(R.string.review_comment_report)
            )
        )
}
