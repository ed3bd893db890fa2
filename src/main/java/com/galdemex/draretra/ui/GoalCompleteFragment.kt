/*
 * Shows a completed goal passed under the "goalData" argument: how much was consumed, how many
 * days it took, and a button to start a new goal. Without that argument it hides the content group
 * and shows an error view whose button leads to the goal list. Both buttons navigate by action id.
 * The create path tags its arguments with source ACHIEVER.
 */
package com.galdemex.draretra.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import draretra.binding.GoalCompletedBinding
import com.galdemex.base.ui.R as BaseR
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.draretra.R
import com.galdemex.draretra.repository.dtos.Goal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoalCompleteFragment : Hilt_GoalCompleteFragment(), BottomNavigationAware, PaddingProvider {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = GoalCompletedBinding.inflate(layoutInflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = GoalCompletedBinding.bind(view)
        val args = arguments
        // Null when there are no arguments or no parcel under that key, which selects the error
        // branch below.
        val goal = args?.getParcelable<Goal>("goalData")

        binding.toolbar.setToolbarClickListener(requireContext())

        if (goal != null) {
            // shows the completed goal texts
            binding.createNewGoalButton.setOnClickListener { onCreateGoalClick(it) }
            // Days actually used: a 30-day goal with 12 days remaining gives 18.
            val days = goal.numberOfDays - goal.daysRemaining
            // Each plural passes its count twice, once to pick the plural form and once as the
            // format argument.
            binding.goalReachedText.text = resources.getQuantityString(
                BaseR.plurals.reading_goals_goal_completed_text, goal.consumed, goal.consumed
            )
            binding.goalReachedDays.text = resources.getQuantityString(
                BaseR.plurals.reading_goals_days,
                days,
                days
            )
        } else {
            // Hides all completed-goal views together through the group.
            binding.group.visibility = View.GONE
            binding.goalErrorView.errorContent.visibility = View.VISIBLE
            binding.goalErrorView.showGoalsButton.setOnClickListener { onShowGoalsClick(it) }
        }
    }

    private fun onCreateGoalClick(view: View) {
        val bundle = Bundle()
        bundle.putString("source", "ACHIEVER")
        // ACHIEVER parallels the NEW_GOAL source that the entry screen sends when it navigates to
        // show goal.
        findNavController().navigate(R.id.from_complete_to_create, bundle)
    }

    private fun onShowGoalsClick(view: View) {
        findNavController().navigate(R.id.from_complete_to_show)
    }
}
