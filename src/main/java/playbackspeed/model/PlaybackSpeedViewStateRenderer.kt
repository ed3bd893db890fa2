/*
 * Applies a PlaybackSpeedFragmentViewState to the playback speed views. render pushes the custom
 * speeds into the adapter and may schedule a delayed scroll of the custom list. It then switches
 * between showing the custom button group and the list. Finally it sets labels and checked states
 * on the six predefined buttons and the custom button. The scroll runs later in the lifecycle
 * scope, so it reads the scroll target from the view state captured in that call.
 */
package playbackspeed.model

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.SnapHelper
import com.galdemex.base.util.disable
import com.galdemex.base.util.enable
import com.galdemex.base.util.makeInvisible
import com.galdemex.base.util.show
import javax.inject.Inject
import kotlinx.coroutines.delay
import ui.binding2.PlaybackSpeedBinding2

class PlaybackSpeedViewStateRenderer @Inject constructor() {
    private fun bindCustomSpeedButton(
        binding: PlaybackSpeedBinding2, customSpeedButtonUiModel: PlaybackSpeedButtonUiModel?
    ) {
        // A null custom button state leaves the button's previous text and checked state
        // untouched.
        if (customSpeedButtonUiModel != null) {
            binding.customSpeedButton.setButtonText(customSpeedButtonUiModel.formatLabel())
            binding.customSpeedButton.setChecked(customSpeedButtonUiModel.selected)
        }
    }

    private fun bindCustomSpeeds(
        adapter: PlaybackSpeedAdapter,
        viewState: PlaybackSpeedFragmentViewState
    ) {
        adapter.setCustomPlaybackSpeeds(viewState.customSpeedList)
    }

    private fun bindPredefinedSpeeds(
        binding: PlaybackSpeedBinding2, predefinedSpeedButtonStateList: List<PlaybackSpeedButtonUiModel>
    ) {
        // The list must hold at least six entries, or this throws IndexOutOfBoundsException. Index
        // 0 to 5 maps to button one to six, the same order as SpeedButtonId.index.
        binding.speedButtonOne.setButtonText(predefinedSpeedButtonStateList[0].formatLabel())
        binding.speedButtonOne.setChecked(predefinedSpeedButtonStateList[0].selected)
        binding.speedButtonThree.setButtonText(predefinedSpeedButtonStateList[2].formatLabel())
        binding.speedButtonThree.setChecked(predefinedSpeedButtonStateList[2].selected)
        binding.speedButtonTwo.setButtonText(predefinedSpeedButtonStateList[1].formatLabel())
        binding.speedButtonTwo.setChecked(predefinedSpeedButtonStateList[1].selected)
        binding.speedButtonFour.setButtonText(predefinedSpeedButtonStateList[3].formatLabel())
        binding.speedButtonFour.setChecked(predefinedSpeedButtonStateList[3].selected)
        binding.speedButtonFive.setButtonText(predefinedSpeedButtonStateList[4].formatLabel())
        binding.speedButtonFive.setChecked(predefinedSpeedButtonStateList[4].selected)
        binding.speedButtonSix.setButtonText(predefinedSpeedButtonStateList[5].formatLabel())
        binding.speedButtonSix.setChecked(predefinedSpeedButtonStateList[5].selected)
    }

    private fun updateScrollPosition(
        lifecycleScope: LifecycleCoroutineScope,
        binding: PlaybackSpeedBinding2,
        viewState: PlaybackSpeedFragmentViewState,
        snapHelper: SnapHelper
    ) {
        // Only INITIALIZED and CHANGE_CUSTOM_SPEED_REQUESTED schedule a scroll. Every other state
        // leaves the list where it is.
        if (viewState.playbackSpeedScreenState == PlaybackSpeedScreenState.CHANGE_CUSTOM_SPEED_REQUESTED || viewState.playbackSpeedScreenState == PlaybackSpeedScreenState.INITIALIZED) {
            // The block waits until the lifecycle is at least STARTED, then waits another 100 ms
            // before reading the target position.
            lifecycleScope.launchWhenStarted {
                delay(100)
                val scrollToPosition = viewState.customSpeedListScrollState.scrollToPosition
                binding.customSpeedList.layoutManager?.let { lm ->
                    binding.customSpeedList.smoothScrollToPosition(scrollToPosition)
                    // After 300 ms the target item is looked up. If it is laid out, the list
                    // scrolls by the snap helper's x and y distance, leaving the item where a snap
                    // would put it. If the item is not laid out yet, no correction is made.
                    delay(300)
                    lm.findViewByPosition(scrollToPosition)?.let { view ->
                        snapHelper.calculateDistanceToFinalSnap(lm, view)?.let { intArr ->
                            binding.customSpeedList.smoothScrollBy(intArr[0], intArr[1])
                        }
                    }
                }
            }
        }
    }

    private fun bindCustomSpeedVisibility(
        binding: PlaybackSpeedBinding2, viewState: PlaybackSpeedFragmentViewState
    ) {
        // Example: CUSTOM_SPEED_SELECTED with a custom button state shows the group and hides and
        // disables the list. The same state with a null button state, or any change-requested or
        // changing state, shows and enables the list instead.
        if (viewState.playbackSpeedScreenState != PlaybackSpeedScreenState.CHANGE_CUSTOM_SPEED_REQUESTED && viewState.playbackSpeedScreenState != PlaybackSpeedScreenState.CHANGING_CUSTOM_SPEED && viewState.customSpeedButtonState != null) {
            binding.customSpeedGroup.show()
            binding.customSpeedList.apply {
                makeInvisible()
                disable()
            }
        } else {
            binding.customSpeedGroup.makeInvisible()
            binding.customSpeedList.apply {
                show()
                enable()
            }
        }
    }

    fun render(
        lifecycleScope: LifecycleCoroutineScope,
        adapter: PlaybackSpeedAdapter,
        binding: PlaybackSpeedBinding2,
        viewState: PlaybackSpeedFragmentViewState,
        snapHelper: SnapHelper
    ) {
        // The adapter gets the new speeds before the delayed scroll is launched, so the scroll
        // runs against the updated items.
        bindCustomSpeeds(adapter, viewState)
        updateScrollPosition(lifecycleScope, binding, viewState, snapHelper)
        bindCustomSpeedVisibility(binding, viewState)
        bindPredefinedSpeeds(binding, viewState.predefinedSpeedButtonStateList)
        bindCustomSpeedButton(binding, viewState.customSpeedButtonState)
    }
}
