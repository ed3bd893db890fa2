/*
 * Renders a chapter view state onto the player layout: the chapter title, the next-chapter
 * countdown and the chapters icon. bindChapterState sets visibility and text for each state. It
 * then always rebuilds the title's accessibility description, which holds the label and remaining
 * time only for Active and is empty otherwise. The small TextView and View helpers skip writes
 * when the text or visibility would not change.
 */
package app.player.chapters

import android.view.View
import android.widget.TextView
import app.datetime.DateUtils2 as DateUtils
import com.galdemex.base.ui.R
import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import player.trackLabel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui.binding2.PlayerBinding

class ChapterTitleBinder @Inject constructor() {

  fun bindChapterState(binding: PlayerBinding, activeChapterViewState: ActiveChapterViewState) {
    when (activeChapterViewState) {
      is ActiveChapterViewState.Active -> {
        binding.textViewChapterTitle.setTextIfChanged(activeChapterViewState.chapter.trackLabel(binding.root.context))
        binding.textViewChapterTitle.isSelected = true
        binding.textViewChapterTitle.ensureVisible()
        binding.textViewNextChapterIn.text = formatChapterTimeLeft(binding, activeChapterViewState)
        binding.textViewNextChapterIn.ensureVisible()
        binding.imageViewChapters.ensureVisible()
      }
      // Idle and Loading clear the same views; the chapters icon keeps whatever visibility it had.
      ActiveChapterViewState.Idle -> {
        binding.textViewChapterTitle.hide()
        binding.textViewChapterTitle.clearText()
        binding.textViewNextChapterIn.hide()
        binding.textViewNextChapterIn.clearText()
      }
      ActiveChapterViewState.Loading -> {
        binding.textViewChapterTitle.hide()
        binding.textViewChapterTitle.clearText()
        binding.textViewNextChapterIn.hide()
        binding.textViewNextChapterIn.clearText()
      }

      is ActiveChapterViewState.Message -> {
        // Message hides the countdown and the icon, and reuses the title view to show the message
        // text.
        binding.textViewNextChapterIn.hide()
        binding.textViewNextChapterIn.clearText()
        binding.imageViewChapters.hide()
        binding.textViewChapterTitle.isSelected = true
        binding.textViewChapterTitle.setTextIfChanged(activeChapterViewState.message)
        binding.textViewChapterTitle.show()
      }
    }
    updateContentDescription(binding, activeChapterViewState)
  }

  private fun updateContentDescription(
    binding: PlayerBinding,
    activeChapterViewState: ActiveChapterViewState,
  ) {
    val contentDescription =
      StringBuilder()
        .apply {
          if (activeChapterViewState is ActiveChapterViewState.Active) {
            append(activeChapterViewState.chapter.trackLabel(binding.root.context))
            append(" ")
            // Unlike the visible countdown, the spoken text formats the full remaining time with
            // DateUtils.formatDuration.
            append(DateUtils.formatDuration(activeChapterViewState.timeLeftInMillis))
          }
        }
        .toString()

    binding.textViewChapterTitle.contentDescription = contentDescription
  }

  private fun TextView.setTextIfChanged(message: String) {
    // Avoids reassigning identical text each time the state is bound.
    if (text != message) {
      text = message
    }
  }

  private fun TextView.clearText() {
    text = ""
  }

  private fun View.ensureVisible() {
    if (visibility != View.VISIBLE) {
      this.show()
    }
  }

  private fun formatChapterTimeLeft(
    binding: PlayerBinding,
    activeChapterViewState: ActiveChapterViewState.Active,
  ): String {
    // Minutes wrap at 60 and hours are dropped, so 3 725 000 ms (1 h 2 min 5 s) shows as 02:05.
    val minute = TimeUnit.MILLISECONDS.toMinutes(activeChapterViewState.timeLeftInMillis) % 60
    val minutesText =
      if (minute.toString().length == 1) {
        "0$minute"
      } else {
        "$minute"
      }

    val second = TimeUnit.MILLISECONDS.toSeconds(activeChapterViewState.timeLeftInMillis) % 60
    val secondsText =
      if (second.toString().length == 1) {
        "0$second"
      } else {
        "$second"
      }
    val timeLeftInChapter = "$minutesText:$secondsText"

    // The mm:ss text is inserted into the localized player_chapter_time_left string.
    return binding.root.context.getString(
      R.string.player_chapter_time_left,
      timeLeftInChapter,
    )
  }
}
