/*
 * Renders the playback speed dialog from its view state, switching between a preset speed list and
 * a custom speed picker. render dispatches on screenState: SpeedSelected shows the picker and
 * scrolls its recycler to the selected index, while Idle binds six labels and radios from
 * speedListViewState. Both paths crossfade between the two view groups through one shared 300 ms
 * animator, so each new crossfade replaces the previous update listener. The list path needs at
 * least six item states, read by index 0 to 5.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.galdemex.base.ui.R
import com.galdemex.base.util.makeInvisible
import com.galdemex.base.util.show
import javax.inject.Inject
import kotlinx.coroutines.delay
import ui.binding2.PlaybackSpeedBinding

class PlaybackSpeedDialogFragmentViewStateRenderer @Inject constructor() {
    /**
     * Shared by every crossfade; its 0 to 1 value sets the target group's alpha, and the source
     * group gets one minus it.
     */
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300
    }

    /**
     * Shows the custom picker, retitles the dialog, then scrolls the recycler in two steps so the
     * selected speed ends at the snap position.
     */
    private fun renderCustomPlaybackSpeedPickerViewState(
        binding: PlaybackSpeedBinding,
        viewState: PlaybackSpeedDialogFragmentViewState,
        speedSelected: PlaybackSpeedUiEvent.SpeedSelected,
        lifecycleScope: LifecycleCoroutineScope,
        snapHelper: SnapHelper
    ) {
        // Fades the preset list out and the custom group in; nothing happens if the custom group
        // is already visible.
        crossfadeGroups(
            binding.root,
            binding.speedListGroup,
            binding.customSpeedGroup
        )
        binding.titleLabel.text =
            binding.root.context.getString(R.string.edit_custom_playback_speed)

        // Delays give the list time to lay out before the selected speed is moved to its snap position
        lifecycleScope.launchWhenStarted {
            delay(100)
            val position = speedSelected.selectedSpeedIndex
            // Without a layout manager there is nothing to scroll or snap, so the coroutine just
            // ends.
            val layoutManager = binding.customSpeedRecycler.layoutManager ?: return@launchWhenStarted
            // NO_POSITION is -1, so any negative index stops here before scrolling.
            if (position <= RecyclerView.NO_POSITION) return@launchWhenStarted
            binding.customSpeedRecycler.smoothScrollToPosition(position)
            // The wait lets the coarse scroll lay the target out; if findViewByPosition still
            // returns null, the coroutine ends without snapping.
            delay(200)
            val targetView = layoutManager.findViewByPosition(position) ?: return@launchWhenStarted
            // Gives the x and y offset from the view's current place to its snap place; null means
            // no adjustment is made.
            val distanceToFinalSnap = snapHelper.calculateDistanceToFinalSnap(
                layoutManager, targetView
            ) ?: return@launchWhenStarted
            binding.customSpeedRecycler.smoothScrollBy(
                distanceToFinalSnap[0],
                distanceToFinalSnap[1]
            )
        }
    }

    private fun renderSpeedList(
        binding: PlaybackSpeedBinding,
        viewState: PlaybackSpeedDialogFragmentViewState
    ) {
        crossfadeGroups(
            binding.root,
            binding.customSpeedGroup,
            binding.speedListGroup
        )
        binding.titleLabel.text =
            binding.root.context.getString(R.string.audio_player_listening_speed)

        // Slots 0 to 4 are the fixed presets; a list shorter than six entries throws
        // IndexOutOfBoundsException here or below.
        binding.oneLabel.text = formatSpeedLabel(viewState.speedListViewState[0])
        binding.speedOneRadio.isChecked = viewState.speedListViewState[0].isSelected
        binding.speedOneRadio.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[0])

        binding.oneTwentyFiveLabel.text = formatSpeedLabel(viewState.speedListViewState[1])
        binding.speedOneTwentyFiveRadio.isChecked = viewState.speedListViewState[1].isSelected
        binding.speedOneTwentyFiveRadio.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[1])

        binding.oneFiftyLabel.text = formatSpeedLabel(viewState.speedListViewState[2])
        binding.speedOneFiftyRadio.isChecked = viewState.speedListViewState[2].isSelected
        binding.speedOneFiftyRadio.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[2])

        binding.oneSeventyFiveLabel.text = formatSpeedLabel(viewState.speedListViewState[3])
        binding.speedOneSeventyFiveRadio.isChecked = viewState.speedListViewState[3].isSelected
        binding.speedOneSeventyFiveRadio.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[3])

        binding.twoLabel.text = formatSpeedLabel(viewState.speedListViewState[4])
        binding.speedTwoRadio.isChecked = viewState.speedListViewState[4].isSelected
        binding.speedTwoRadio.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[4])

        // Slot 5 is the custom entry; its radio, title and subtitle all get the label followed by
        // the custom speed string as accessibility text.
        binding.customSpeedTitle.text = formatSpeedLabel(viewState.speedListViewState[5])
        binding.customSpeedRadio.isChecked = viewState.speedListViewState[5].isSelected
        binding.customSpeedRadio.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[5]) +
                    binding.root.context.getString(R.string.custom_playback_speed)
        binding.customSpeedTitle.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[5]) +
                    binding.root.context.getString(R.string.custom_playback_speed)
        binding.customSpeedSubtitle.contentDescription =
            formatSpeedLabel(viewState.speedListViewState[5]) +
                    binding.root.context.getString(R.string.custom_playback_speed)
    }

    /**
     * Returning when the target is already visible stops repeated renders of the same screen from
     * restarting the fade.
     */
    private fun crossfadeGroups(rootView: View, fromGroup: Group, toGroup: Group) {
        if (toGroup.visibility == View.VISIBLE) return

        // Keeping only one listener means a fade started mid-way drives just the new pair of
        // groups.
        animator.removeAllUpdateListeners()
        animator.addUpdateListener {
            updateGroupAlpha(toGroup, fromGroup, rootView, it)
        }

        animator.start()
    }

    /**
     * Runs on each animation frame; at animatedValue 0.25 the target views get alpha 0.25 and the
     * source views 0.75.
     */
    private fun updateGroupAlpha(toView: Group, fromView: Group, rootView: View, animator: ValueAnimator) {
        // The target is shown on the first frame so its views are visible while their alpha rises.
        if (toView.visibility != View.VISIBLE) toView.show()

        toView.referencedIds.forEach { id ->
            val g = rootView.findViewById<View>(id)
            g.alpha = animator.animatedValue as Float
        }
        fromView.referencedIds.forEach { id ->
            val tabView = rootView.findViewById<View>(id)
            tabView.alpha = 1 - (animator.animatedValue as Float)
        }
        // Only the final frame, at exactly 1, hides the source group.
        if ((animator.animatedValue as Float) == 1f) fromView.makeInvisible()
    }

    /**
     * The lifecycle scope matters for the picker path: launchWhenStarted runs the delayed
     * scrolling only while the lifecycle is at least started.
     */
    fun render(
        lifecycleScope: LifecycleCoroutineScope,
        binding: PlaybackSpeedBinding,
        viewState: PlaybackSpeedDialogFragmentViewState,
        snapHelper: SnapHelper
    ) {
        when (val screenState = viewState.screenState) {
            is PlaybackSpeedUiEvent.SpeedSelected -> {
                renderCustomPlaybackSpeedPickerViewState(binding, viewState, screenState, lifecycleScope, snapHelper)
            }
            is PlaybackSpeedUiEvent.Idle -> {
                renderSpeedList(binding, viewState)
            }
        }
    }
}
