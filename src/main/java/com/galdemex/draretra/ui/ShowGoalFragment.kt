/*
 * Displays a goal by observing the view model's goal LiveData and switching between loading, error
 * and goal views. Each view creation triggers a reload. On success, an expired unfinished goal
 * gets extend and create-new buttons; any other goal gets animated progress and an edit menu item.
 * Navigation to the complete and share screens follows the view model's filterState, which is
 * observed again on every goal emission so that the captured goal stays current.
 */
package com.galdemex.draretra.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdemex.base.models.network.Resource
import com.galdemex.base.ui.R as UiR
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.hide
import com.galdemex.base.util.show
import com.galdemex.base.util.showAll
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.draretra.R
import com.galdemex.draretra.repository.dtos.Goal
import com.galdemex.draretra.viewmodels.DrareTraViewModel
import dagger.hilt.android.AndroidEntryPoint
import draretra.binding.ShowGoalBinding
import dev.chrisbanes.insetter.applyInsetter
import kotlin.math.max
import draretra.di.GoalNavigation
import timber.log.Timber

@AndroidEntryPoint
class ShowGoalFragment : Hilt_ShowGoalFragment(), PaddingProvider, BottomNavigationAware {

    /**
     * Scoped to this fragment, so goal state outlives a recreated view but not the fragment.
     */
    private val viewModel: DrareTraViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ShowGoalBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads on every view creation, including a return from the back stack, so changes made
        // on other screens show up.
        viewModel.reloadGoals()
        val binding = ShowGoalBinding.bind(view)

        with(binding) {
            toolbar.setToolbarClickListener(requireContext())
            toolbar.inflateMenu(R.menu.menu_goals)
            // Pads the scroll view's bottom by the navigation bar inset so its last items stay
            // reachable.
            scrollView.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }
            // The retry label in the shared error layout re-runs the same load, which emits
            // loading again and so hides the error view.
            errorView.root.findViewById<TextView>(UiR.id.tvRetry).setOnClickListener { viewModel.reloadGoals() }
        }

        viewModel.goalLiveData.observe(viewLifecycleOwner) { resource ->
            when {
                resource.isLoading -> {
                    binding.showLoadingState()
                }
                resource.isSuccess -> {
                    Timber.d("Done loading!")
                    // The toolbar opens the profile only while the goal is unfinished, with
                    // consumed below toConsume, e.g. 3 of 12.
                    if (resource.data?.consumed != null && resource.data!!.consumed < resource.data!!.toConsume) {
                        binding.toolbar.setOnClickListener { navigateToProfile(it) }
                    }

                    binding.apply {
                        loadingIndicator.hide()
                        content.show()
                        scrollView.show()
                    }

                    // The shared empty goal instance means there is no goal to show
                    if (resource.data === Goal.notFound) {
                        binding.showErrorView()
                    } else {
                        showGoal(resource, binding)
                    }
                }
                resource.isError -> {
                    Timber.e("Error when loading goals %s", resource.message)
                    binding.showErrorView()
                }
            }
        }
    }

    private fun showGoal(resource: Resource<Goal>, binding: ShowGoalBinding) {
        val goal = resource.data as Goal

        // showGoal runs on every success emission; removing earlier observers first keeps one
        // navigation per event and lets the lambda capture the newest goal.
        viewModel.filterState.removeObservers(viewLifecycleOwner)
        viewModel.filterState.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                GoalNavigation.TO_COMPLETE ->
                    findNavController().navigate(
                        R.id.from_show_to_complete,
                        Bundle().apply {
                            putParcelable("goalData", goal)
                        }
                    )
                GoalNavigation.TO_SHARE ->
                    findNavController().navigate(
                        R.id.from_show_to_share,
                        Bundle().apply {
                            // getUri may be null, in which case a null file_path is passed.
                            putString("file_path", viewModel.getUri()?.toString())
                        }
                    )
                else -> Timber.e("Unknown navigation destination %s", destination.toString())
            }
        }

        binding.apply {
            // Resets the expired-state widgets, since an earlier emission may have shown them
            // before the goal was extended.
            dashedCircle.visibility = View.GONE
            pinkButton.visibility = View.GONE
            orangeButton.visibility = View.GONE
            orangeDot.visibility = View.VISIBLE

            bindGoalDetails(goal, binding)

            // Only goals that are both expired and unfinished get the expired state; an expired
            // but completed goal still shows progress.
            if (goal.hasExpired && goal.notDone) {
                showExpiredState()
                toolbar.menu.findItem(R.id.edit_button)?.isVisible = false
            } else {
                animatePercent(percent)
                animateRing(orangeRingAnimation, goal)
                toolbar.menu.findItem(R.id.edit_button)?.isVisible = true
            }
        }

        // Returns true to consume the click after navigating to the create screen with the current
        // goal.
        binding.toolbar.menu.findItem(R.id.edit_button).setOnMenuItemClickListener {
            if (it.itemId == R.id.edit_button) {
                findNavController().navigate(
                    R.id.from_show_to_create,
                    Bundle().apply {
                        putParcelable("goalData", goal)
                    }
                )
                true
            } else {
                false
            }
        }

        // Reaching or passing the target, e.g. 12 of 12 or 13 of 12, turns the orange button into
        // a complete action handled by selectToComplete.
        if (goal.consumed >= goal.toConsume) {
            binding.showCompleteButton()
            binding.orangeButton.setOnClickListener { viewModel.selectToComplete() }
        }
    }

    private fun bindGoalDetails(
        goal: Goal,
        binding: ShowGoalBinding
    ) {
        // Starts from the in-progress layout; showExpiredState swaps these groups when needed.
        binding.outOfTimeGroup.visibility = View.GONE
        binding.completeGroup.visibility = View.VISIBLE

        binding.percent.text = "${goal.percentDone}%"

        binding.completed.text =
            resources.getQuantityString(
                UiR.plurals.reading_goals_show_progression,
                goal.toConsume,
                goal.toConsume
            )

        // Clamped so an overshoot shows 0 left: toConsume 12 and consumed 15 give max(0, -3) = 0.
        val finishedToConsume = max(0, goal.toConsume - goal.consumed)
        binding.booksRemainingText.text = finishedToConsume.toString()

        binding.booksCompleted.text =
            resources.getQuantityString(
                UiR.plurals.reading_goals_number_of_completed,
                goal.consumed,
                goal.consumed
            )

        // A deadline already past yields a negative daysRemaining, which is shown as 0.
        val remaining = max(0, goal.daysRemaining)
        binding.daysRemainingText.text = remaining.toString()

        // Uses the unclamped daysRemaining: 30 days with 12 remaining gives 18 passed, and with -3
        // remaining it gives 33.
        val numberOfDaysPast = goal.numberOfDays - goal.daysRemaining
        binding.daysPassedText.text =
            resources.getQuantityString(
                UiR.plurals.reading_goals_number_of_days_passed,
                numberOfDaysPast,
                numberOfDaysPast
            )
    }

    private fun ShowGoalBinding.showCompleteButton() {
        orangeButton.text = resources.getString(UiR.string.reading_goals_complete_goal_button)
        orangeButton.icon = null
        showAll(orangeButton, textGroup)
    }

    private fun ShowGoalBinding.showErrorView() {
        scrollView.hide()
        loadingIndicator.hide()
        background.hide()
        errorView.root.show()
    }

    private fun ShowGoalBinding.showExpiredState() {
        completeGroup.visibility = View.GONE
        outOfTimeGroup.visibility = View.VISIBLE
        orangeDot.visibility = View.GONE

        orangeButton.text = resources.getString(UiR.string.reading_goals_extend_by_days)
        orangeButton.icon = null
        // Extending goes through a confirmation dialog, which calls extendGoal on the view model.
        orangeButton.setOnClickListener {
            ExtendGoalDialog(requireContext(), viewModel).show()
        }

        pinkButton.text = resources.getString(UiR.string.reading_goals_button_create_new_goal)
        pinkButton.setOnClickListener {
            findNavController().navigate(
                R.id.from_show_to_create,
                Bundle().apply {
                    // Tells the create screen that it was opened from a timed-out goal, without
                    // passing the old goal.
                    putString("source", "TIME_OUT")
                }
            )
        }

        // These were set to GONE at the top of showGoal, so they appear only in this state.
        showAll(
            dashedCircle,
            orangeButton,
            pinkButton
        )
    }

    private fun ShowGoalBinding.showLoadingState() {
        errorView.root.hide()
        scrollView.hide()
        background.show()
        loadingIndicator.show()
    }

    private fun animateRing(binding: RingView, goal: Goal) {
        // Converts the percent to an arc; dividing by a float keeps fractions, so 25 percent gives
        // 360 * 0.25 = 90 degrees.
        val toDegrees = (360 * (goal.percentDone / 100.toFloat())).toInt()
        val hideAngleAnimation = RingAngleAnimation(binding, toDegrees)
        hideAngleAnimation.duration = 2000
        binding.startAnimation(hideAngleAnimation)
    }

    private fun animatePercent(textView: TextView) {
        val animation = PulseAnimation()
        animation.duration = 1000
        // REVERSE with one repeat plays the pulse forward and then back, 2000 ms in all.
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = 1
        textView.startAnimation(animation)
    }
}
