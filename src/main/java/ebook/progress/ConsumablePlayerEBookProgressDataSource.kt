/*
 * Combines two concurrent sources into one progress stream for a consumable. The first source is
 * stored ebook positions, turned into percentage progress. The second is parser outcomes, which
 * can add an empty-progress or error result. observeProgress launches one collector for each
 * source inside a single channel flow, so their emissions share one channel and interleave in
 * arrival order.
 */
package ebook.progress

import activebook.BookPlayingRepository
import app.consumable.ConsumablePositionStorage
import app.reader.BookParseResult
import app.reader.EpubParser
import com.galdemex.base.models.consumable.ConsumableIds
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import com.galdemex.base.util.user.UserSession
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import progress.BookProgress
import progress.ProgressDataSource
import timber.log.Timber

/**
 * Keeps track of the ebook progress of a consumable, falling back to the active book in the book player
 * (see [activebook.BookPlayingRepository]) when parsing fails.
 */
internal class ConsumablePlayerEBookProgressDataSource
    @Inject
    constructor(
        private val bookPlayingRepository: BookPlayingRepository,
        private val userPreferences: UserSession,
        private val consumablePositionStorage: ConsumablePositionStorage,
        private val parser: EpubParser,
    ) : ProgressDataSource {
        override fun observeProgress(consumableIds: ConsumableIds): Flow<Resource<BookProgress>> {
            // Both launched coroutines send into the same downstream collector, and the flow stays
            // open until both finish or the collector cancels.
            return channelFlow {
                launch {
                    observeEbookProgress(consumableIds.id)
                        .onStart {
                            // A loading resource with a default EBookProgress goes out before the
                            // first stored position arrives.
                            emit(Resource.loading(BookProgress.EBookProgress()))
                        }
                        .collect {
                            Timber.d("emitting new ebook progress to miniplayer $it")
                            // send suspends while the downstream is not ready to receive, which
                            // slows the position collector to the consumer's pace.
                            send(it)
                        }
                }
                launch {
                    parser.results.collect { parseResult ->
                        handleParseResult(parseResult, consumableIds)
                    }
                }
            }
        }

        // Null positions are dropped, so nothing is emitted here until a position exists for this
        // user and the EBOOK format; a null userId falls back to an empty string.
        private fun observeEbookProgress(consumableId: String) =
            consumablePositionStorage
                .observeConsumablePosition(consumableId, userPreferences.userId ?: "", DraroZo.EBOOK)
                .filterNotNull()
                .map {
                    Timber.d("consumable position: $it")
                    // For example, a stored percentage of 42 becomes totalPercentage 42.0f.
                    BookProgress.EBookProgress(totalPercentage = it.percentage.toFloat())
                }
                .map { Resource.success(it) }

        private suspend fun isConsumableInDb(consumableId: String): Boolean =
            consumablePositionStorage.hasConsumablePosition(
                consumableId = consumableId,
                userId = userPreferences.userId ?: "",
                formatType = DraroZo.EBOOK,
            )

        private suspend fun ProducerScope<Resource<BookProgress>>.handleParseResult(
            parseResult: BookParseResult,
            consumableIds: ConsumableIds,
        ) {
            when (parseResult) {
                is BookParseResult.Success -> {
                    // After a successful parse, EmptyProgress is sent only when no stored position
                    // exists, so known progress keeps coming solely from the position stream.
                    val hasConsumableInDB = isConsumableInDb(consumableIds.id)
                    if (!hasConsumableInDB) {
                        Timber.d("unknown ebook progress. Emitting unknown progress")
                        send(Resource.success(BookProgress.EmptyProgress))
                    }
                }

                is BookParseResult.Failed -> {
                    val playerState = bookPlayingRepository.getPlayerState()
                    // If there is no player state or no consumable id, this becomes the text
                    // "null".
                    val currentConsumableId = playerState?.consumableId.toString()

                    // This lookup uses the player's consumable id, not consumableIds.id.
                    val hasConsumableInDB = isConsumableInDb(playerState?.consumableId ?: "")

                    Timber.d(
                        "Parsing failed. hasConsumableInDB: $hasConsumableInDB, currentConsumableId: $currentConsumableId, parserConsumableId: ${parseResult.epubInput.consumableId}",
                    )
                    // An error is sent only for an unstored, currently playing consumable. For
                    // example, with player id "a", parser id "a" and no stored position, the error
                    // is sent, but parser id "b" sends nothing.
                    if (!hasConsumableInDB && currentConsumableId == parseResult.epubInput.consumableId) {
                        Timber.d("emitting fail message from ebook progress data source")
                        // A null failure message becomes an empty error message.
                        send(Resource.error(parseResult.failedReason.message ?: ""))
                    }
                }

                else -> {}
            }
        }
    }
