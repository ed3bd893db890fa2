/*
 * Hosts the screen shown after a reading goal is set. onCreateView inflates the layout, and
 * onViewCreated rebinds it, applies system-bar insets, wires three buttons to the view model and
 * observes two LiveData values. The buttons never navigate directly: they call the view model, and
 * this fragment turns its navigation value into a navigation action. goalProgress supplies the
 * numbers for a plural string about stories and days.
 */
package com.galdemex.draretra.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import draretra.binding.GoalSetBinding
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.draretra.R
import com.galdemex.draretra.viewmodels.GoalSetViewModel
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import draretra.di.GoalNavigation
import timber.log.Timber
import com.galdemex.base.ui.R as UiR

/**
 * Shows a newly set reading goal and lets the user move on to the goal, the bookshelf or back.
 */
@AndroidEntryPoint
class GoalSetFragment : Hilt_GoalSetFragment(), BottomNavigationAware, PaddingProvider {

    /**
     * Scoped to this fragment, so the instance survives configuration changes while the fragment
     * stays alive.
     */
    val viewModel: GoalSetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment framework adds the returned
        // root view itself.
        val binding = GoalSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebinds the view that already exists, so the binding stays local and no field holds it
        // after the view is destroyed.
        val binding = GoalSetBinding.bind(view)

        // brightRed takes the status and navigation bar sizes as padding, while close takes them
        // as margin, so both stay clear of the system bars.
        binding.brightRed.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                padding()
            }
        }
        binding.close.applyInsetter {
            type(statusBars = true, navigationBars = true) {
                margin()
            }
        }

        binding.goToGoal.setOnClickListener {
            viewModel.toShowGoal()
        }

        binding.goToBookshelf.setOnClickListener {
            viewModel.toBookshelf()
        }

        binding.close.setOnClickListener {
            viewModel.back()
        }

        // A null arguments bundle skips loadArguments entirely.
        arguments?.let {
            viewModel.loadArguments(it)
        }

        // The count is passed twice: once to choose the plural form and once as the first format
        // argument, with numberOfDays as the second. So toConsume values of 1 and 3 can select
        // different wording.
        viewModel.goalProgress.observe(viewLifecycleOwner) {
            binding.storiesInDays.text = resources.getQuantityString(
                UiR.plurals.reading_goals_new_goal_stories_in_days,
                it.toConsume,
                it.toConsume,
                it.numberOfDays
            )
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so navigate
        // is not called for a view that is gone.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                GoalNavigation.TO_BOOKSHELF -> findNavController()
                    .navigate(UiR.id.old_bookshelf)
                GoalNavigation.TO_SHOW_GOAL -> findNavController()
                    .navigate(R.id.from_set_to_show)
                GoalNavigation.BACK -> {
                    // BACK navigates by a deep-link URI read from a string resource, not by a
                    // destination id like the other two cases.
                    val profileUri = resources.getString(UiR.string.deeplink_profile)
                    findNavController().navigate(Uri.parse(profileUri))
                }
                else -> Timber.i("Unknown navigation destination: %s", it.name)
            }
        }
    }
}
