package com.galdemex.base.download.internal.analytics.cdn

import analytics3.EventLogger
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.tornevan.TorneVanAnalyticsData
import app.tornevan.originOf
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.download.FormatIdAndConsumableId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.consumable4.ConsumableLoader
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Worker class responsible for processing and handling Content Delivery Network (CDN) error analytics.
 * This class extends [CoroutineWorker] from WorkManager to perform background tasks asynchronously.
 *
 * @param appContext The application context.
 * @param workerParams Parameters used to configure the worker.
 * @param analyticsService Service responsible for logging analytics events.
 * @param consumableRepository Repository for loading and retrieving consumable items.
 */
class CDNAnalyticsWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val analyticsService: EventLogger,
    private val consumableRepository: ConsumableLoader,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * Adds information about the CDN error to a map of analytics fields.
     * @param analyticsMap The map where the error details will be added.
     * @param torneVanAnalyticsData Details about the CDN error.
     * @return Updated map containing error details.
     */
    private fun addTorneVanFields(
        analyticsMap: MutableMap<String, Any>,
        torneVanAnalyticsData: TorneVanAnalyticsData,
    ): MutableMap<String, Any> {
        val fields =
            mapOf(
                "cdn_error_code" to torneVanAnalyticsData.errorCode,
                "cdn_error_message" to torneVanAnalyticsData.errorMessage,
                "cdn_error_origin" to torneVanAnalyticsData.originOf(),
            )
        // The passed map itself is mutated and returned.
        analyticsMap.putAll(fields)
        return analyticsMap
    }

    /**
     * Builds data related to a CDN error based on the worker's input parameters.
     * @return [TorneVanAnalyticsData] representing the error, or null if not applicable.
     */
    private fun buildErrorData(): TorneVanAnalyticsData? {
        // Missing ints fall back to -1, missing ids to "", and a missing origin or message to
        // "Unknown", so no field is ever null.
        val bookId = inputData.getInt("WORKER_BUNDLE_KEY_BOOK_ID", -1)
        val consumableId = inputData.getString("WORKER_BUNDLE_KEY_AUDIO_CONSUMABLE_ID") ?: ""
        val consumableFormatId =
            inputData.getString("WORKER_BUNDLE_KEY_AUDIO_CONSUMABLE_FORMAT_ID") ?: ""
        val audioBookId = inputData.getInt("WORKER_BUNDLE_KEY_AUDIO_BOOK_ID", -1)
        val origin = inputData.getString("WORKER_BUNDLE_KEY_ORIGIN") ?: "Unknown"
        val errorCode = inputData.getInt("WORKER_BUNDLE_KEY_ERROR_CODE", -1)
        val errorMessage = inputData.getString("WORKER_BUNDLE_KEY_ERROR_MESSAGE") ?: "Unknown"

        // The origin string alone picks the error type; any other value, including the "Unknown"
        // default, makes buildErrorData return null.
        return when (origin) {
            "new_downloader" -> {
                TorneVanAnalyticsData.NewDownloaderError(
                    consumableDownloadId =
                        FormatIdAndConsumableId(
                            bookFormatId = audioBookId,
                            consumableId = consumableId,
                            consumableFormatId = consumableFormatId,
                            userId = "",
                        ),
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                )
            }

            "old_downloader" -> {
                // The old downloader and player branches put bookId in the format id slot;
                // audioBookId and the format id string are read only by the new downloader branch.
                TorneVanAnalyticsData.OldDownloaderError(
                    consumableIds =
                        ConsumableIds(
                            consumableId = consumableId,
                            bookId = bookId,
                        ),
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                )
            }

            "player" -> {
                TorneVanAnalyticsData.PlayerError(
                    consumableIds =
                        ConsumableIds(
                            consumableId = consumableId,
                            bookId = bookId,
                        ),
                    errorCode = errorCode,
                    errorMessage = errorMessage,
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Converts CDN error data to [ConsumableIds] for use in further processing.
     * @param torneVanAnalyticsData Data about the CDN error.
     * @return [ConsumableIds] derived from error data.
     */
    private fun toConsumableIds(torneVanAnalyticsData: TorneVanAnalyticsData): ConsumableIds {
        return when (torneVanAnalyticsData) {
            is TorneVanAnalyticsData.PlayerError -> {
                torneVanAnalyticsData.consumableIds
            }

            is TorneVanAnalyticsData.NewDownloaderError -> {
                // The new downloader error keeps no numeric format id, so -1 fills it, the same
                // value used for missing int inputs.
                ConsumableIds(
                    consumableId = torneVanAnalyticsData.consumableDownloadId.consumableId,
                    bookId = -1,
                )
            }

            is TorneVanAnalyticsData.OldDownloaderError -> {
                torneVanAnalyticsData.consumableIds
            }
        }
    }

    /**
     * Sends an analytics event with the specified fields.
     * @param fields Map of fields to include in the event.
     */
    private suspend fun sendEvent(fields: Map<String, Any>) {
        withContext(Dispatchers.Main) {
            analyticsService.logEventWithParams("cdn_error", fields)
        }
    }

    /**
     * Main work method where analytics data is processed and sent.
     * @return [Result] indicating success of the work.
     */
    override suspend fun doWork(): Result {
        // An unrecognised origin yields null and the worker still reports success, so WorkManager
        // does not retry an event that can never be built.
        val torneVanAnalyticsData = buildErrorData() ?: return Result.success()
        val id = toConsumableIds(torneVanAnalyticsData)
        val data = consumableRepository.fetchConsumable(id)
        // Consumable params are built first and the CDN fields are put on top, so a CDN key
        // overwrites any consumable param with the same name.
        val fields = addTorneVanFields(analyticsService.buildConsumableParams(data).toMutableMap(), torneVanAnalyticsData)
        sendEvent(fields)
        return Result.success()
    }
}
