/*
 * Publishes a download summary for the current session. For each auth-token value it observes that
 * user's download states. On every emission it sums the bytes, counts distinct titles, and formats
 * both into display text.
 */
package com.galdemex.mylibrary

import android.content.Context
import android.text.format.Formatter
import auth.Session
import com.galdemex.base.ui.R
import app.consumable4.ConsumableDownloadManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.preferences.AppPreferences

class GetTotalDownloadsSizeUseCase
@Inject
constructor(
    userAccountInfo: Session,
    private val consumableRepository: ConsumableDownloadManager,
    private val context: Context,
    private val appPreferences: AppPreferences,
) {
    // flatMapLatest cancels the previous user's observation when a new token arrives. The
    // kids-book preference is read once per token, so a change to it takes effect only on the next
    // token emission.
    val downloadSummary: Flow<DownloadSizeAndCountOfConsumables> =
        userAccountInfo.authTokenFlow.flatMapLatest { userId ->
            val excludeKidsBooks = appPreferences.isValraNixOn()
            val downloadedAudiobookStatesFlow =
                consumableRepository.observeDownloadStates(userId)
            downloadedAudiobookStatesFlow.map { format ->
                val uniqueTitleIds = mutableSetOf<String>()
                var bytesDownloaded = 0L

                // With the flag set, only kids books are counted
                format.forEach { downloadState ->
                    if (excludeKidsBooks && !downloadState.consumable.isKidsBook) return@forEach
                    // The set counts each title id once, while bytes add up for every state. For
                    // example, two states of one title with 10 MB and 5 MB give one title and 15
                    // MB.
                    uniqueTitleIds.add(downloadState.consumable.ids.id)
                    bytesDownloaded += downloadState.bytesDownloaded
                }

                val niceBytesDownloaded =
                    Formatter.formatFileSize(context, bytesDownloaded)

                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                val titles =
                    context.resources.getQuantityString(
                        R.plurals.mylibrary_download_tab_header_x_titles,
                        uniqueTitleIds.size,
                        uniqueTitleIds.size,
                    )

                val textToShow =
                    context.resources.getString(
                        R.string.mylibrary_download_tab_header_with_titles_and_size,
                        titles,
                        niceBytesDownloaded,
                    )

                DownloadSizeAndCountOfConsumables(
                    formattedDownloadSize = niceBytesDownloaded,
                    countOfConsumables = uniqueTitleIds.size,
                    description = textToShow,
                )
            }
        }
}
