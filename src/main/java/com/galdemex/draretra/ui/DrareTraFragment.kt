/*
 * Hosts a Compose UI inside a fragment and shows one goal screen at a time, chosen from the view
 * model's state. onCreateView builds a ComposeView whose themed content calls showDrareTraScreen.
 * That method collects viewModel.state and either shows a loading screen or hands the current
 * state to showScreen, which picks a screen from currentScreen. The screens call back into the
 * view model to change screens, or into the nav controller to go up.
 */
package com.galdemex.draretra.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.navigation.BottomNavigationAware
import draretra.di.CreateGoalScreenState
import draretra.di.GoalScreen
import com.galdemex.draretra.viewmodels.GoalViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DrareTraFragment : Hilt_DrareTraFragment(), BottomNavigationAware {

    /**
     * Scoped to this fragment through viewModels(), so it keeps its state across recompositions of
     * the ComposeView.
     */
    private val viewModel: GoalViewModel by viewModels()
    private fun unwrapState(state: State<CreateGoalScreenState>): CreateGoalScreenState {
        return state.value
    }

    @Composable
    private fun showScreen(goal: CreateGoalScreenState) {
        // Four duration choices. Each label passes its count both as the plural quantity and as
        // the format argument, so 90 picks the plural form for 90 and fills in "90".
        val options = listOf(
            DaysAndNumbers(resources.getQuantityString(R.plurals.reading_goals_create_days, 30, 30), 30),
            DaysAndNumbers(resources.getQuantityString(R.plurals.reading_goals_create_days, 90, 90), 90),
            DaysAndNumbers(resources.getQuantityString(R.plurals.reading_goals_create_days, 180, 180), 180),
            DaysAndNumbers(resources.getQuantityString(R.plurals.reading_goals_create_days, 365, 365), 365)
        )

        when (goal.currentScreen) {
            // The first callback moves the state to the CREATE screen, and the second leaves the
            // flow.
            GoalScreen.ENTRY -> EntryScreen({
                viewModel.setScreen(GoalScreen.CREATE)
            }, findNavController()::navigateUp)

            GoalScreen.CREATE -> CreateGoalScreen(viewModel, goal, options, findNavController()::navigateUp)

            GoalScreen.SHOW -> showGoalScreen(viewModel, goal) {
                findNavController().navigateUp()
            }

            // From a completed goal, the user can go up or start a new goal through
            // showCreateGoal.
            GoalScreen.COMPLETE -> GoalCompleteScreen(
                state = goal,
                onBackPressed = findNavController()::navigateUp,
                onCreateNewPressed = viewModel::showCreateGoal
            )

            else -> ErrorScreen()
        }
    }

    @Composable
    fun showDrareTraScreen() {
        // collectAsState recomposes this function on every new state, and each unwrapState call
        // reads the latest value.
        val state = viewModel.state.collectAsState()
        Timber.d(
            "state updated with page %s with loading %b",
            unwrapState(state).currentScreen,
            unwrapState(state).loading
        )
        // Loading takes precedence, so currentScreen is ignored until loading is false.
        if (unwrapState(state).loading) {
            LoadingScreen(findNavController()::navigateUp)
        } else {
            showScreen(unwrapState(state))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setThemedContent {
                showDrareTraScreen()
            }
        }
    }
}
