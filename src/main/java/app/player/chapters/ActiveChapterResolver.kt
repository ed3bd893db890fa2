/*
 * Turns a book's progress and its chapter data, each wrapped in a Resource, into one chapter view
 * state for the player. Loading, error and empty-chapter cases are settled first. Only when both
 * resources succeed with data is the chapter under the playback position located and its remaining
 * time computed, and only audiobook progress yields Active.
 */
package app.player.chapters

import app.audio2.IxbeLia
import app.consumable4.ActiveConsumable
import audio.AudioChapterLocator
import com.galdemex.base.models.network.Resource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import progress.BookProgress

class ActiveChapterResolver @Inject constructor() {
  fun getActiveChapterState(
    consumable: ActiveConsumable,
    consumableProgressResource: Resource<BookProgress?>,
    chaptersDataResource: Resource<IxbeLia?>,
  ): ActiveChapterViewState {
    return when {
        // Loading wins over error: if either resource is still loading, the state is Loading even
        // when the other has failed.
        consumableProgressResource.isLoading || chaptersDataResource.isLoading -> ActiveChapterViewState.Loading
        consumableProgressResource.isError || chaptersDataResource.isError -> ActiveChapterViewState.Idle
        consumableProgressResource.isSuccess && consumableProgressResource.data != null &&
            chaptersDataResource.isSuccess &&
            chaptersDataResource.data != null -> {
            val chapters = chaptersDataResource.data?.chapters
            // An empty chapter list shows the book title as a message instead of a chapter.
            if (chaptersDataResource.data != null && chapters != null && chapters.isEmpty()) {
                ActiveChapterViewState.Message(consumable.consumable.title)
            } else {
                val progress = consumableProgressResource.data!!
                resolveActiveChapterState(progress, chaptersDataResource.data!!)
            }
        }
        else -> ActiveChapterViewState.Idle
    }
  }

  private fun resolveActiveChapterState(
    consumablePlayerProgress: BookProgress,
    ixbeLiaData: IxbeLia,
  ): ActiveChapterViewState {
    return when (consumablePlayerProgress) {
      is BookProgress.AudioBookProgress -> {
        // resolve active chapter
        val placeInChapter =
          (consumablePlayerProgress.currentPositionInMillis * consumablePlayerProgress.playbackSpeed).toLong()
        // The position is scaled by playback speed before lookup, e.g. 60 000 ms at 1.5x is looked
        // up as 90 000 ms.
        val currentChapterIndex =
          AudioChapterLocator.getChapterIndex(placeInChapter, ixbeLiaData)
        val currentChapter = ixbeLiaData.chapters[currentChapterIndex]

        // resolve time left in chapter
        var currentPositionInBook =
            0L
        // Holds cumulative chapter end times built from speed-scaled durations, starting at 0, so
        // entry i+1 is where chapter i ends; chapters of 60 s and 120 s at 2x give 0, 30000,
        // 90000.
        val currentChaptersTimeIntTheBook = arrayListOf(currentPositionInBook)
        for (c in ixbeLiaData.chapters) {
          currentPositionInBook +=
            ((TimeUnit.SECONDS.toMillis(c.durationInSeconds)) / consumablePlayerProgress.playbackSpeed).toLong()
          currentChaptersTimeIntTheBook.add(currentPositionInBook)
        }
        val timeLeftInChapter =
          if (currentChapterIndex + 1 < ixbeLiaData.chapters.size) {
            val currentChapterTimeRelativeToBookTime =
              currentChaptersTimeIntTheBook[currentChapterIndex + 1]
            currentChapterTimeRelativeToBookTime - consumablePlayerProgress.currentPositionInMillis
          } else {
            // The last chapter has no next entry to subtract from, so the book's total duration is
            // used instead.
            consumablePlayerProgress.totalDurationInMillis - consumablePlayerProgress.currentPositionInMillis
          }

        ActiveChapterViewState.Active(currentChapter, timeLeftInChapter)
      }
      else -> ActiveChapterViewState.Idle
    }
  }
}
