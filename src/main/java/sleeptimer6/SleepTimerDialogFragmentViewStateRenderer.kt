/*
 * Pushes sleep timer dialog state onto a SleepTimerBinding. render draws the preset list only for
 * the list screen state, and renderCustomSleepTimer switches to the minute picker and scrolls it.
 * Two update methods patch the save button and the chapter-end subtitle. Both modes share one
 * layout and swap constraint groups through applyGroupVisibility. Durations for labels and
 * accessibility text come from SleepTimerDurationFormatter.getDurationText.
 */
package sleeptimer6

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.SnapHelper
import com.galdemex.base.ui.R
import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import kotlinx.coroutines.delay
import ui.binding2.SleepTimerBinding
import javax.inject.Inject

class SleepTimerDialogFragmentViewStateRenderer @Inject constructor(
    private val sleepTimerReadableDurationProvider: SleepTimerDurationFormatter
) {
    /**
     * Returns the first item of the matching type, or null when the list has none; the list render
     * uses null to leave a row untouched or to hide the chapter row.
     */
    private fun findItemOfType(
        sleepTimerDialogFragmentViewState: SleepTimerDialogFragmentViewState,
        sleepTimerItemType: SleepTimerItemType
    ): SleepTimerItemViewState? = sleepTimerDialogFragmentViewState.sleepTimerListViewState.find { item: SleepTimerItemViewState ->
        item.sleepTimerItemData.sleepTimerItemType == sleepTimerItemType
    }

    private fun renderSleepTimer(
        binding: SleepTimerBinding,
        sleepTimerDialogFragmentViewState: SleepTimerDialogFragmentViewState
    ) {
        with(binding) {
            // Shows the list groups, which include untilChapterGroup, and hides the picker group;
            // the chapter-row check further down may hide untilChapterGroup again.
            applyGroupVisibility(
                root,
                arrayListOf(customTimerGroup),
                arrayListOf(speedListGroup, untilChapterGroup)
            )

            titleLabel.text = root.context.getString(R.string.audio_player_sleep_timer_title)

            // Off
            findItemOfType(sleepTimerDialogFragmentViewState, SleepTimerItemType.OFF)?.let { offItem ->
                offRadio.isChecked = offItem.isSelected
            }

            // 15 min
            findItemOfType(sleepTimerDialogFragmentViewState, SleepTimerItemType.FIFTEEN_MIN)?.let { fifteenItem ->
                val readableDuration = sleepTimerReadableDurationProvider.getDurationText(
                    root.context,
                    fifteenItem.sleepTimerItemData.sleepTimerDurationInMillis
                )

                // Each preset row uses one formatted string for both its label and its radio's
                // content description. A row whose item is missing keeps whatever its views held
                // from the previous render.
                fifteenMinutesLabel.text = readableDuration
                fifteenMinutesRadio.isChecked = fifteenItem.isSelected
                fifteenMinutesRadio.contentDescription = readableDuration
            }

            // 30 min
            findItemOfType(sleepTimerDialogFragmentViewState, SleepTimerItemType.THIRTY_MIN)?.let { thirtyItem ->
                val readableDuration = sleepTimerReadableDurationProvider.getDurationText(
                    root.context,
                    thirtyItem.sleepTimerItemData.sleepTimerDurationInMillis
                )

                thirtyMinutesLabel.text = readableDuration
                thirtyMinutesRadio.isChecked = thirtyItem.isSelected
                thirtyMinutesRadio.contentDescription = readableDuration
            }

            // 45 min
            findItemOfType(sleepTimerDialogFragmentViewState, SleepTimerItemType.FORTY_FIVE_MIN)?.let { fortyFiveItem ->
                val readableDuration = sleepTimerReadableDurationProvider.getDurationText(
                    root.context,
                    fortyFiveItem.sleepTimerItemData.sleepTimerDurationInMillis
                )

                fortyFiveMinutesLabel.text = readableDuration
                fortyFiveMinutesRadio.isChecked = fortyFiveItem.isSelected
                fortyFiveMinutesRadio.contentDescription = readableDuration
            }

            // End of chapter
            findItemOfType(
                sleepTimerDialogFragmentViewState,
                SleepTimerItemType.UNTIL_CHAPTER_ENDS
            )?.let { untilChapterItem ->
                val readableDuration = sleepTimerReadableDurationProvider.getDurationText(
                    root.context,
                    untilChapterItem.sleepTimerItemData.sleepTimerDurationInMillis
                )

                untilChapterSubtitle.text = readableDuration
                untilChapterRadio.isChecked = untilChapterItem.isSelected

                // The title string and the duration are joined with no separator between them, and
                // all three views of the row get the same description.
                val contentDescription = root.context.getString(R.string.sleep_timer_end_of_chapter) + readableDuration

                untilChapterRadio.contentDescription = contentDescription
                untilChapterSubtitle.contentDescription = contentDescription
                untilChapterTitle.contentDescription = contentDescription
            }

            // Custom timer
            findItemOfType(
                sleepTimerDialogFragmentViewState,
                SleepTimerItemType.CUSTOM_MIN
            )?.let { customTimerItem ->
                val readableDuration = sleepTimerReadableDurationProvider.getDurationText(
                    root.context,
                    customTimerItem.sleepTimerItemData.sleepTimerDurationInMillis
                )

                customTimerTitle.text = readableDuration
                customTimerRadio.isChecked = customTimerItem.isSelected

                // Same joining as the chapter-end row, with the custom-timer title string in
                // front.
                val contentDescription = root.context.getString(R.string.sleep_timer_custom_timer) + readableDuration

                customTimerRadio.contentDescription = contentDescription
                customTimerTitle.contentDescription = contentDescription
                customTimerSubtitle.contentDescription = contentDescription
            }

            // The chapter-end row shows only when the state holds an item of that type, whatever
            // applyGroupVisibility did above.
            if (findItemOfType(
                    sleepTimerDialogFragmentViewState,
                    SleepTimerItemType.UNTIL_CHAPTER_ENDS
                ) == null
            ) {
                untilChapterGroup.hide()
            } else {
                untilChapterGroup.show()
            }

            // The restart button follows the flag on every list render, while
            // renderCustomSleepTimer hides it every time.
            if (sleepTimerDialogFragmentViewState.showRestartButton) {
                restartButton.show()
            } else {
                restartButton.hide()
            }
        }
    }

    /**
     * A screen that is only partly visible counts as already shown. With speedListGroup visible
     * and untilChapterGroup hidden, a list render changes nothing here, leaving the chapter-row
     * check in renderSleepTimer to set that group.
     */
    private fun applyGroupVisibility(
        view: View,
        hiddenGroups: List<Group>,
        visibleGroups: List<Group>
    ) {
        // Do nothing if one of the groups to show is already visible
        if (visibleGroups.any { it.visibility == View.VISIBLE }) return

        hiddenGroups.forEach {
            it.hide()
        }

        visibleGroups.forEach {
            it.show()
        }
    }

    /**
     * Switches the shared layout to picker mode, then scrolls the minute list to the selected
     * index once the lifecycle is started.
     */
    fun renderCustomSleepTimer(
        binding: SleepTimerBinding,
        lifecycleScope: LifecycleCoroutineScope,
        minuteSnapHelper: SnapHelper,
        screenState: SleepTimerScreenState.CustomSleepTimerPicker
    ) {
        with(binding) {
            restartButton.hide()
            applyGroupVisibility(
                binding.root,
                arrayListOf(speedListGroup, untilChapterGroup),
                arrayListOf(customTimerGroup)
            )

            titleLabel.text = root.context.getString(R.string.sleep_timer_edit_custom_sleep_timer_title)

            // launchWhenStarted suspends the block while the lifecycle is below STARTED. The first
            // scroll brings the target row into the laid-out range, so findViewByPosition can find
            // it after the second delay.
            lifecycleScope.launchWhenStarted {
                delay(100)
                // A negative index means no minute was chosen, so the first scroll is skipped.
                if (screenState.selectedMinuteIndex >= 0) {
                    minutesRecycler.smoothScrollToPosition(screenState.selectedMinuteIndex)
                }
                delay(200)
                // The snap helper measures how far the target view sits from its snapped place,
                // and the recycler scrolls by that x/y pair; for example, [0, 37] moves 37 px
                // vertically. A null anywhere in the chain skips this correction: no layout
                // manager, no attached view at that position, or no distance.
                minutesRecycler.layoutManager?.let { layoutManager ->
                    layoutManager.findViewByPosition(screenState.selectedMinuteIndex)?.let { view ->
                        minuteSnapHelper.calculateDistanceToFinalSnap(layoutManager, view)?.let { distanceToScroll ->
                            minutesRecycler.smoothScrollBy(distanceToScroll[0], distanceToScroll[1])
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the list screen is drawn here. The picker is drawn through renderCustomSleepTimer,
     * which needs a lifecycle scope and a snap helper that this method does not receive.
     */
    fun render(
        binding: SleepTimerBinding,
        sleepTimerDialogFragmentViewState: SleepTimerDialogFragmentViewState
    ) {
        when (sleepTimerDialogFragmentViewState.screenState) {
            is SleepTimerScreenState.SleepTimerList -> {
                renderSleepTimer(binding, sleepTimerDialogFragmentViewState)
            }

            else -> {
                // no-op
            }
        }
    }

    fun updatePickerButton(binding: SleepTimerBinding, pickerButtonStateEvent: SleepTimerCustomPickerButtonStateEvent) {
        // Position 0 or below leaves the save button disabled; any positive position enables it.
        binding.saveButton.isEnabled = pickerButtonStateEvent.isPositionSelected()
    }

    /**
     * Rewrites only the chapter-end subtitle text. The row's content descriptions are set only by
     * the full list render.
     */
    fun updateDurationText(binding: SleepTimerBinding, durationUpdateEvent: SleepTimerUntilChapterEndsDurationUpdateEvent) {
        binding.untilChapterSubtitle.text =
            sleepTimerReadableDurationProvider.getDurationText(binding.root.context, durationUpdateEvent.durationInMillis)
    }
}
