/*
 * Builds DialogMetadata for download prompts: confirmations, the metered-network warning and
 * simple notices. Confirmations carry a dialogResponseKey so the caller can match the answer to
 * the prompt. Each fixed key string here equals an entry name in DownloadDialogKey. Plain notices
 * go through buildDialog, which sets no key and gives a single OK button. Standard button sets
 * come from the injected DialogButtonFactory. The metered dialog is the one that builds
 * DialogButton objects by hand, because its buttons need their own ids or a deep link.
 */
package app.offline2

import com.galdemex.base.ui.R.string
import com.galdemex.base.util.R.id
import com.galdemex.base.util.StringSource
import com.galdemex.base.util.dialog.DialogButton
import com.galdemex.base.util.dialog.DialogDeepLinkAction
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.download.BookValidationResult
import dialog.DialogButtonFactory
import javax.inject.Inject

class DownloadDialogFactory @Inject constructor(
    private val galdemexDialogButtonsFactory: DialogButtonFactory,
) {

    /**
     * The message text is taken as given from the validation result. The dialog has no title and
     * no response key.
     */
    fun validationDialog(bookValidationResult: BookValidationResult) =
        DialogMetadata(
            msg = bookValidationResult.message,
            buttons = galdemexDialogButtonsFactory.createPositiveButtons(
                StringSource(string.ok),
            )
        )

    /**
     * The book title fills the message's single format argument, and the answer comes back under
     * CONFIRM_ABORT_DOWNLOAD.
     */
    fun abortDownloadDialog(bookTitle: String) =
        DialogMetadata(
            dialogResponseKey = "CONFIRM_ABORT_DOWNLOAD",
            msg = StringSource(string.do_you_want_to_abort_dl, arrayOf(bookTitle)),
            title = StringSource(string.are_you_sure),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(
                    stringResId = string.no
                ),
                positiveBtnText = StringSource(
                    stringResId = string.yes
                ),
            )
        )

    /**
     * Same layout as the abort dialog, but with the remove message and the CONFIRM_DELETE key.
     */
    fun deleteDownloadDialog(bookTitle: String) =
        DialogMetadata(
            dialogResponseKey = "CONFIRM_DELETE",
            msg = StringSource(string.do_you_want_to_remove_dl, arrayOf(bookTitle)),
            title = StringSource(string.are_you_sure),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(
                negativeBtnText = StringSource(
                    stringResId = string.no
                ),
                positiveBtnText = StringSource(
                    stringResId = string.yes
                ),
            )
        )

    /**
     * Both variants share one response key, so the caller must tell the answers apart by button
     * idRes. With the new download manager, the positive button opens app settings through a deep
     * link. Otherwise two positive buttons (always, or just this time) differ only in their ids.
     * Cancel uses the shared negative id in both variants.
     */
    fun meteredDownloadDialog(isNewDownloadManagerOn: Boolean): DialogMetadata {
        return if (isNewDownloadManagerOn) DialogMetadata(
            dialogResponseKey = "CONFIRM_DOWNLOAD_IS_METERED",
            msg = StringSource(string.download_connect_to_wifi_to_continue),
            title = StringSource(string.download_no_wifi_dialog_title),
            buttons = arrayOf(
                DialogButton(
                    buttonText = StringSource(android.R.string.cancel),
                    idRes = id.dialog_btn_negative,
                ),
                DialogButton(
                    buttonText = StringSource(string.download_open_app_settings_action),
                    idRes = com.galdemex.base.download.R.id.btn_open_app_settings,
                    isPositive = true,
                    dialogDeepLinkAction = DialogDeepLinkAction(
                        deepLink = string.deeplink_app_settings
                    )
                )
            )
        ) else DialogMetadata(
            dialogResponseKey = "CONFIRM_DOWNLOAD_IS_METERED",
            msg = StringSource(string.download_no_wifi_dialog_body),
            title = StringSource(string.download_no_wifi_dialog_title),
            buttons = arrayOf(
                DialogButton(
                    buttonText = StringSource(string.download_metered_confirm_always),
                    idRes = com.galdemex.base.download.R.id.btn_confirm_metered_download_always,
                    isPositive = true
                ),
                DialogButton(
                    buttonText = StringSource(string.download_metered_confirm_only_this_time),
                    idRes = com.galdemex.base.download.R.id.btn_confirm_metered_download_just_this_time,
                    isPositive = true
                ),
                DialogButton(
                    buttonText = StringSource(android.R.string.cancel),
                    idRes = id.dialog_btn_negative,
                )
            )
        )
    }

    /**
     * This dialog has no title. Positive and negative are passed in the reverse order from the
     * abort dialog, which is harmless because the arguments are named.
     */
    fun resumeDownloadsDialog() =
        DialogMetadata(
            dialogResponseKey = "CONFIRM_RESUME_DOWNLOADS",
            msg = StringSource(string.dialog_downloadpause_body),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons (
                positiveBtnText = StringSource(
                    stringResId = string.yes
                ),
                negativeBtnText = StringSource(
                    stringResId = string.no
                )
            )
        )


    /**
     * The response key comes from the caller rather than a fixed string, so it answers under
     * whatever key the caller chose.
     */
    fun deleteAllDownloadsDialog(dialogResponseKey: String) =
        DialogMetadata(
            dialogResponseKey = dialogResponseKey,
            msg = StringSource(string.offline_books_confirm_delete_all_downloaded_audio_book),
            buttons = galdemexDialogButtonsFactory.createPositiveAndNegativeButtons(

                positiveBtnText = StringSource(
                    stringResId = string.yes
                ),
                negativeBtnText = StringSource(
                    stringResId = string.no
                )
            )
        )

    /**
     * An informational notice with a title and an OK button only.
     */
    fun noInternetDialog() = buildDialog(
        message = StringSource(string.no_internet_description),
        title = StringSource(string.no_internet_title)
    )


    fun notEnoughDiskSpaceDialog() = buildDialog(
        message = StringSource(string.not_enough_disk_space_message),
        title = StringSource(string.not_enough_disk_space_title)
    )

    /**
     * The counts become string format arguments in order. For example, 25 offline books with a
     * limit of 20 give the arguments "25" and "20".
     */
    fun tooManyBooksDialog(numberOfOfflineBooks: Int, numberOfMaximumAllowed: Int) = buildDialog(
        message = StringSource(string.dialog_too_many_books_message,
            arrayOf(numberOfOfflineBooks.toString(), numberOfMaximumAllowed.toString())),
        title = StringSource(string.dialog_too_many_books_title)
    )

    /**
     * No dialogResponseKey is set here, so these notices expect no keyed answer.
     */
    private fun buildDialog(message: StringSource, title: StringSource) = DialogMetadata(
        msg = message,
        title = title,
        buttons = galdemexDialogButtonsFactory.createPositiveButtons(
            positiveBtnText = StringSource(string.ok)
        )
    )
}
