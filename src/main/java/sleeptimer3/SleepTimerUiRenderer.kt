/*
 * Pushes one sleep timer UI model onto the screen's view binding. renderUiModel is the single
 * public entry point. It first sets the preset, custom and chapter-end buttons, picks which custom
 * timer group is visible and enables or disables the start button, all synchronously. It then
 * launches a coroutine that scrolls the hour and minute pickers to the custom duration and snaps
 * them. The class keeps no state, so each call takes everything from the model and binding passed
 * in, and the model's screen state decides whether the start button and scroll steps act at all.
 */
package sleeptimer3

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.SnapHelper
import com.galdemex.base.util.makeInvisible
import com.galdemex.base.util.show
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import sleeptimer5.isAnySleepTimerSelected
import sleeptimer5.SleepTimerFragmentUiModel
import sleeptimer5.SleepTimerScreenState
import ui.binding2.SleepTimerBinding2

class SleepTimerUiRenderer @Inject constructor() {

    /**
     * Disables the start button only when both pickers rest on zero; in any other screen state the
     * button keeps its previous enabled flag.
     */
    private fun updateSaveButtonEnabled(binding: SleepTimerBinding2, uiModel: SleepTimerFragmentUiModel) {
        val oneDayInHours = TimeUnit.DAYS.toHours(1).toInt()
        val oneHourInMinutes = TimeUnit.HOURS.toMinutes(1).toInt()
        val sleepTimerScreenState = uiModel.sleepTimerScreenStateEvent.screenState
        if (sleepTimerScreenState in listOf(
                SleepTimerScreenState.CHANGING_CUSTOM_SLEEP_TIMER,
                SleepTimerScreenState.INITIALIZED)) {
            // The indexes are positions in the endless lists, so they are reduced modulo 24 and
            // 60; hour index 240000 and minute index 600000 both give 0 and disable the button,
            // while minute index 600030 enables it.
            val isHourZero = uiModel.scrollState.currentHourIndex % oneDayInHours == 0
            val isMinuteZero = uiModel.scrollState.currentMinuteIndex % oneHourInMinutes == 0
            binding.buttonStartCustomSleepTimer.isEnabled = !(isHourZero && isMinuteZero)
        }
    }

    /**
     * Acts only when a custom change was just requested or the screen is initializing, so renders
     * in other screen states leave the pickers where they are.
     */
    private suspend fun scrollToCustomSleepTimerPosition(binding: SleepTimerBinding2, uiModel: SleepTimerFragmentUiModel,
                                                         hourListSnapHelper: SnapHelper,
                                                         minuteListSnapHelper: SnapHelper) {
        val sleepTimerScreenState = uiModel.sleepTimerScreenStateEvent.screenState
        val isScreenStateApplicable =  sleepTimerScreenState in listOf(
            SleepTimerScreenState.CHANGE_CUSTOM_SLEEP_TIMER_REQUESTED,
            SleepTimerScreenState.INITIALIZED)

        if (isScreenStateApplicable.not()) return

        val valueHours = TimeUnit.DAYS.toHours(1).toInt()
        val valueMinutes = TimeUnit.HOURS.toMinutes(1).toInt()

        // Start deep inside the endless lists
        var hoursPosition = valueHours * 10000
        // The bases 240000 and 600000 are multiples of 24 and 60, so adding the duration's hour
        // and minute parts keeps them aligned with the wrapped entries; for 1 h 30 min (5,400,000
        // ms) the targets become 240001 and 600030. With no custom selection or no duration, the
        // bases are used unchanged.
        var minutesPosition = valueMinutes * 10000
        uiModel.customSelectedData?.let { customSelectedData ->
            val durationInMillis = customSelectedData.sleepTimerDurationData?.durationInMillis ?: 0L
            hoursPosition += TimeUnit.MILLISECONDS.toHours(durationInMillis).toInt() % valueHours
            minutesPosition += TimeUnit.MILLISECONDS.toMinutes(durationInMillis).toInt() % valueMinutes
        }

        binding.recyclerViewHours.scrollToPosition(hoursPosition)
        binding.recyclerViewMinutes.scrollToPosition(minutesPosition)
        // Gives the lists time to lay out the rows after the jumps. findViewByPosition below
        // returns null for a row that is not laid out, and any null ends the method without the
        // snap correction; a miss in the hour list also skips the minute list.
        delay(200)

        val hourViewLayoutManager =
            binding.recyclerViewHours.layoutManager ?: return
        val hourTargetView = hourViewLayoutManager.findViewByPosition(hoursPosition) ?: return
        // The snap helper returns the x and y offsets between the target row and its snap point,
        // and smooth scrolling by them settles the row exactly there.
        val hourDistanceToTarget =
            hourListSnapHelper.calculateDistanceToFinalSnap(hourViewLayoutManager, hourTargetView) ?: return
        binding.recyclerViewHours.smoothScrollBy(hourDistanceToTarget[0], hourDistanceToTarget[1])

        val minuteViewLayoutManager =
            binding.recyclerViewMinutes.layoutManager ?: return
        val minuteTargetView = minuteViewLayoutManager.findViewByPosition(minutesPosition) ?: return
        val minuteDistanceToTarget =
            minuteListSnapHelper.calculateDistanceToFinalSnap(minuteViewLayoutManager, minuteTargetView)
                ?: return
        binding.recyclerViewMinutes.smoothScrollBy(minuteDistanceToTarget[0], minuteDistanceToTarget[1])
    }

    private fun bindCustomTimerButton(binding: SleepTimerBinding2, uiModel: SleepTimerFragmentUiModel) {
        binding.buttonCustomSleepTimer.setChecked(uiModel.isCustomSelectedSelected)
        binding.buttonCustomSleepTimer.setButtonText(uiModel.getCustomSelectedDurationText(binding.root.context))
    }

    /**
     * Shows the picker group when no custom timer is set or a change is requested or in progress;
     * otherwise shows the group for the already chosen custom timer.
     */
    private fun updateCustomTimerGroups(binding: SleepTimerBinding2, uiModel: SleepTimerFragmentUiModel) {
        val sleepTimerScreenState = uiModel.sleepTimerScreenStateEvent.screenState
        if (uiModel.customSelectedData == null
            || sleepTimerScreenState in listOf(
                SleepTimerScreenState.CHANGE_CUSTOM_SLEEP_TIMER_REQUESTED,
                SleepTimerScreenState.CHANGING_CUSTOM_SLEEP_TIMER)) {
            binding.constraintGroupCustomSleepTimer.show()
            binding.constraintGroupCustomSleepTimerSelected.makeInvisible()
        } else {
            binding.constraintGroupCustomSleepTimer.makeInvisible()
            binding.constraintGroupCustomSleepTimerSelected.show()
        }
    }

    private fun bindTimerButtons(binding: SleepTimerBinding2, uiModel: SleepTimerFragmentUiModel) {
        binding.timerButtonOne.setChecked(uiModel.isPredefinedButtonOneSelected)
        binding.timerButtonOne.setButtonText(uiModel.getPredefinedButtonOneText(binding.root.context))

        binding.timerButtonTwo.setChecked(uiModel.isPredefinedButtonTwoSelected)
        binding.timerButtonTwo.setButtonText(uiModel.getPredefinedButtonTwoText(binding.root.context))

        binding.timerButtonThree.setChecked(uiModel.isPredefinedButtonThreeSelected)
        binding.timerButtonThree.setButtonText(uiModel.getPredefinedButtonThreeText(binding.root.context))

        // Turn off is usable only while some timer is selected.
        binding.buttonTurnOff.isEnabled = uiModel.isAnySleepTimerSelected
    }

    private fun bindRoundedButton(binding: SleepTimerBinding2, uiModel: SleepTimerFragmentUiModel) {
        binding.buttonUntilChapterEnds.setChecked(uiModel.isUntilChapterEndsSelected)
        binding.buttonUntilChapterEnds.setButtonText(
            uiModel.getUntilChapterEndsText(binding.root.context)
        )
        // The chapter-end option is removed from the layout entirely when the model has no
        // chapter-end data.
        binding.buttonUntilChapterEnds.visibility =
            if (uiModel.untilChapterEndsData != null) View.VISIBLE else View.GONE
    }

    fun renderUiModel(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        binding: SleepTimerBinding2,
        uiModel: SleepTimerFragmentUiModel,
        hourListSnapHelper: SnapHelper,
        minuteListSnapHelper: SnapHelper
    ) {
        bindTimerButtons(binding, uiModel)
        bindCustomTimerButton(binding, uiModel)
        bindRoundedButton(binding, uiModel)
        updateCustomTimerGroups(binding, uiModel)
        updateSaveButtonEnabled(binding, uiModel)

        // launchWhenStarted holds the block until the lifecycle is at least STARTED; each render
        // launches a fresh coroutine, so several quick renders can queue several scroll attempts.
        lifecycleCoroutineScope.launchWhenStarted {
            scrollToCustomSleepTimerPosition(
                binding,
                uiModel,
                hourListSnapHelper,
                minuteListSnapHelper)
        }
    }
}
