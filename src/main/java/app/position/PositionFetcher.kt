/*
 * Turns requests for a book's latest synced position into PositionUiModel values. When the device
 * is online, loadLatestPosition records the retry flag and pushes a request into loadRequests.
 * positionUiModel then switches to the repository flow for the newest request and maps each
 * Resource through toUiModel, which picks a loading, new-position, already-latest or error model.
 * The shared hasLatestPosition flag links the two paths: it is set for each request and cleared
 * after the first non-loading model.
 */
package app.position

import app.audio.data.TimeFormatter
import app.network2.NetworkStateCheck
import com.galdemex.base.models.Boookmark
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.ui.R
import com.galdemex.base.util.StringSource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import timber.log.Timber

class PositionFetcher @Inject constructor(
    val bookmarkPositionRepository: BookmarkPositionRepository,
    private val networkStateCheck: NetworkStateCheck,
    @Named("snackbarLongDuration") private val snackbarLongDuration: Int,
    private val positionFormatter: TimeFormatter,
) {

    /**
     * StateFlow only emits on a changed value. Requests have no value equality, so each new
     * request, a retry with the same arguments included, starts a new fetch.
     */
    private val loadRequests = MutableStateFlow<PositionLoadRequest?>(null)
    /**
     * True while the current request is a retry. It makes an unchanged result report "you have the
     * latest position", and it is copied into isRetryRequest for new-position and error models.
     */
    private var hasLatestPosition = false

    /**
     * flatMapLatest drops the previous repository flow when a newer request arrives. Each model is
     * built before the flag is cleared, so it still reads the retry state.
     */
    val positionUiModel: Flow<PositionUiModel> =
        loadRequests.filterNotNull().flatMapLatest { request ->
            bookmarkPositionRepository
                .getLatestPosition(
                    request.consumableId,
                    request.mappingStatus,
                    request.currentPlayerMode,
                    request.currentBookmark
                )
                .map { networkRequestResource ->
                    val model = networkRequestResource.toUiModel()
                    if (!model.isLoading) {
                        hasLatestPosition = false
                    }
                    model
                }
        }

    /**
     * The new-position and already-latest branches return early, so only loading, plain success
     * and error models reach the debug log.
     */
    private fun Resource<BookPosition>.toUiModel(): PositionUiModel {
        val model = when (status) {
            Status.LOADING -> {
                PositionUiModel(isLoading = true)
            }
            Status.SUCCESS -> {
                // The local copy lets the check below smart-cast data to non-null for
                // successUiModel.
                val data = data
                if (data?.isNewPosition == true) {
                    return successUiModel(data)
                } else if (hasLatestPosition) {
                    return PositionUiModel(
                        msg = StringSource(R.string.position_you_have_the_latest_position),
                        isRetryRequest = true
                    )
                } else {
                    PositionUiModel(isLoading = false)
                }
            }
            Status.ERROR -> errorUiModel()
        }
        Timber.d("PositionUiModel: %s", model)
        return model
    }

    private fun errorUiModel(): PositionUiModel {
        // The message depends on connectivity, and isOnline passes the same check on to the UI.
        val errorMessage = StringSource(
            if (networkStateCheck.isConnected()) {
                R.string.position_sync_failed_description
            } else {
                R.string.position_sync_failed_no_connection_description
            }
        )

        val errorButton =
            StringSource(R.string.position_sync_failed_action)

        return PositionUiModel(
            msg = errorMessage,
            action = errorButton,
            snackDuration = snackbarLongDuration,
            isOnline = networkStateCheck.isConnected(),
            isRequestFailed = true,
            isRetryRequest = hasLatestPosition,
        )
    }

    private fun successUiModel(data: BookPosition): PositionUiModel {
        // book type 2 is the e-book
        val msg = if (data.bookType == 2) {
            if (data.currentPlayerMode == data.bookType) {
                // When an e-book is read in e-book mode, the message says whether the fetched
                // position is ahead, as with pos 120 over oldPos 80. Equal positions count as not
                // ahead.
                if (data.pos > data.oldPos) {
                    StringSource(R.string.position_new_from_api_available_description_ebook_ahead)
                } else {
                    StringSource(R.string.position_new_from_api_available_description_ebook_back)
                }
            } else {
                StringSource(R.string.position_new_from_api_available_description_from_ebook)
            }
        } else {
            // The audio position is divided by 1000 and truncated before formatting, so 95500
            // gives 95.5 and then 95.
            StringSource(
                R.string.position_new_from_api_available_description_audio,
                arrayOf(positionFormatter.formatPosition((data.pos / 1000.0).toLong()))
            )
        }
        // When the modes differ, the action offers a switch to the book's type instead of applying
        // the new position.
        val switchMode = data.currentPlayerMode != data.bookType
        val action = when {
            !switchMode -> {
                StringSource(R.string.position_new_from_api_available_action)
            }
            data.bookType == 2 -> {
                StringSource(R.string.position_switch_to_epub_action)
            }
            else -> {
                StringSource(R.string.position_switch_to_audio_action)
            }
        }
        // The bookmark carries the fetched position, with the current time as its insertDate.
        return PositionUiModel(
            isNewApiPositionAvailable = true,
            switchMode = switchMode,
            msg = msg,
            action = action,
            mode = data.bookType,
            snackDuration = snackbarLongDuration,
            bookmark = BookmarkUtils.createLocalBookmark(
                data.consumableId,
                data.pos,
                data.bookType
            ),
            isRetryRequest = hasLatestPosition,
        )
    }

    fun loadLatestPosition(
        consumableId: String,
        mappingStatus: Int,
        currentPlayerMode: Int,
        currentBookmark: Boookmark?,
        isRetryRequest: Boolean,
    ) {
        // Offline calls are dropped with only a log line, so no model is emitted.
        if (networkStateCheck.isConnected()) {
            Timber.d("loadLatestPosition: consumableId: %s", consumableId)
            // This is set before the request is published so that mapping that request reads this
            // retry state.
            hasLatestPosition = isRetryRequest
            loadRequests.value = PositionLoadRequest(
                consumableId,
                mappingStatus,
                currentPlayerMode,
                currentBookmark,
            )
        } else {
            Timber.d("is offline, ignored loading latest position")
        }
    }
}

/**
 * Plain class, so every new request differs from the current one and loadRequests emits it.
 */
private class PositionLoadRequest(
    val consumableId: String,
    val mappingStatus: Int,
    val currentPlayerMode: Int,
    val currentBookmark: Boookmark?,
)
