/*
 * Builds a flow of chapter view states for the player by combining the book's progress flow with
 * its chapter-data flow and passing each pair to ActiveChapterResolver. While precise seeking is
 * started or in progress, the audiobook position is replaced by the seek position, so the chapter
 * and time left follow the seek before playback catches up. A null consumable yields a single
 * Message with empty text.
 */
package app.player.chapters

import app.audio2.IxbeLia
import app.consumable4.ActiveConsumable
import app.audio.chapters.IxbeLiaRepository
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.utils.DraroZo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import player.preciseseek.PreciseSeekingController
import player.preciseseek.SeekingState
import progress.BookProgress
import progress.BookProgressRepository

class PlayerCurrentChapterProvider @Inject constructor(
    private val ixbeLiaRepository: IxbeLiaRepository,
    private val progressProvider: BookProgressRepository,
    private val chapterDataCombiner: ActiveChapterResolver
) {

  fun getActiveChapterFlow(
      consumable: ActiveConsumable?,
      preciseSeekingStateProvider: PreciseSeekingController
  ): Flow<ActiveChapterViewState> {
    return consumable?.let {
      combine(
          getConsumablePlayerProgress(consumable, preciseSeekingStateProvider),
          fetchChapterData(consumable)
      ) { consumableProgressAndState, consumableItemResource ->
        chapterDataCombiner.getActiveChapterState(
            consumable, consumableProgressAndState, consumableItemResource
        )
      }
    }
        ?: flowOf(ActiveChapterViewState.Message(""))
  }

  private fun fetchChapterData(
    consumable: ActiveConsumable,
  ): Flow<Resource<IxbeLia?>> {
    // Chapter data is looked up by the book id plus the id of its audiobook format, if the book
    // has one.
    val audioId =
      consumable.consumable.formats.find { it.type == DraroZo.AUDIO_BOOK }?.ids?.id ?: ""

    return ixbeLiaRepository.getIxbeLiaFlow(
      bookId = consumable.consumableIds.id,
      audioId = audioId
    )
  }

  private fun getConsumablePlayerProgress(
    consumable: ActiveConsumable,
    preciseSeekingStateProvider: PreciseSeekingController
  ): Flow<Resource<BookProgress?>> {
    return combine(
        progressProvider.observeProgressFor(
            consumable.activeFormat,
            consumable.consumableIds
        ),
        preciseSeekingStateProvider.state
    ) { resource, value ->
          val consumableProgress = resource.data

          if (consumableProgress is BookProgress.AudioBookProgress &&
              (value.preciseSeekingState == SeekingState.SEEKING ||
                  value.preciseSeekingState == SeekingState.STARTED)
          ) {
            // This writes into the progress object held by the emitted resource, and that same
            // Resource is passed on unchanged otherwise.
            consumableProgress.currentPositionInMillis = value.seekPositionInMillis
          }

          resource
        }
  }
}
