package com.galdemex.draretra.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import draretra.binding.GoalCreateBinding
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.addAfterTextChangedListener
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.draretra.R.id
import com.galdemex.draretra.viewmodels.CreateGoalViewModel
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import draretra.di.ButtonAndDays
import draretra.di.CreateGoalUiState
import draretra.di.GoalNavigation
import org.joda.time.DateTime

@AndroidEntryPoint
class CreateGoalFragment : Hilt_CreateGoalFragment(), PaddingProvider, BottomNavigationAware {

    /**
     * Scoped to this fragment. It holds the goal state that the observers below render, and every
     * user input is sent to it.
     */
    private val viewModel: CreateGoalViewModel by viewModels()

    /**
     * Assigned in onViewCreated before any listener or observer reads it. Each fixed-length
     * timeline button is paired with its day count.
     */
    private lateinit var buttonList: List<ButtonAndDays>
    /**
     * The day count comes from the view model and may be replaced in edit mode. Click handling
     * therefore reads this field when the click happens instead of capturing a value.
     */
    private lateinit var endOfYearButton: ButtonAndDays

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry status is copied into the view model only when navigation supplied arguments,
        // and this happens before any view exists.
        if (arguments != null) {
            val args = CreateGoalFragmentArgs.fromBundle(requireArguments())
            viewModel.entryPoint = args.status
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return GoalCreateBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = GoalCreateBinding.bind(view)

        binding.toolbar.setToolbarClickListener(requireContext(), this::navigateToProfile)
        // apply the bottom window inset to the scroll view
        binding.scrollView.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        // The day count is both the value sent to the view model on click and the plural quantity
        // used for the button label.
        buttonList = listOf(
            ButtonAndDays(binding.thirtyDays, 30),
            ButtonAndDays(binding.ninetyDays, 90),
            ButtonAndDays(binding.oneHundredAndEightyDays, 180),
            ButtonAndDays(binding.threeHundredAndSixtyFiveDays, 365)
        )

        endOfYearButton =
            ButtonAndDays(binding.endOfYear, viewModel.calculateDaysToEndOfYear())

        // Each state emission re-renders the screen. In edit mode the toolbar navigates back, the
        // button reads as update, and the end-of-year length comes from the state. The book count
        // is pre-filled only while the input does not parse as an integer, so text already typed
        // is not overwritten.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isEdit) {
                binding.toolbar.setOnClickListener { navigateBack(it) }
                binding.createGoal.setText(R.string.reading_goals_button_update_goal)
                setEndOfYearButton(ButtonAndDays(binding.endOfYear, state.daysToEndOfYear))
                if (binding.numberOfBooksInput.text.toString().toIntOrNull() == null)
                    binding.numberOfBooksInput.setText(SpannableStringBuilder(state.toConsume.toString()))
                handleUiState(state)
            }

            // A fixed button whose days equal the state's number takes priority. The end-of-year
            // button is checked only when none matches. For example, 90 selects the ninety-day
            // button, while 200 selects end of year only if exactly 200 days remain.
            buttonList.firstOrNull { it.days == state.numberOfDays }?.let { selectButton(it) }
                ?: findEndOfYearButtonFor(state)?.let { selectButton(it) }
            binding.numberOfBooksInput.setHint(SpannableStringBuilder(state.numberOfBooksHint.toString()))
        }

        // Clicks here only update the view model; the highlight is applied by the uiState observer
        // when the new state arrives.
        buttonList.forEach { buttonAndDays ->
            buttonAndDays.button.daysIconText.text = resources.getQuantityString(
                R.plurals.reading_goals_create_days,
                buttonAndDays.days,
                buttonAndDays.days
            )
            buttonAndDays.button.container.setOnClickListener { onButtonClicked(buttonAndDays, it) }
        }

        endOfYearButton.button.container.setOnClickListener { onEndOfYearClicked(it) }

        // Every text change sends the parsed, capped count to the view model.
        binding.numberOfBooksInput.addAfterTextChangedListener { text ->
            viewModel.setToConsume(text.parseCappedNumber())
        }

        binding.endOfYear.daysIconText.text =
            getString(R.string.reading_goals_create_end_of_year, DateTime().year)

        binding.createGoal.setOnClickListener { onContinueClicked(it) }

        // The bundle is handed to the view model only after all observers and listeners are in
        // place.
        arguments?.let { bundle ->
            viewModel.applyArguments(bundle)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { errorState ->
            when {
                // The case with both inputs missing must be tested first. Otherwise a single-field
                // branch would match, and only one underline would be shown.
                errorState.missingDays && errorState.missingToConsume -> { // missing input for both number of days and books
                    binding.notificationText.setText(R.string.reading_goals_create_notify_timeline_stories)
                    binding.numberOfBooksTextUnderline.visibility = View.VISIBLE
                    binding.timelineTextUnderline.visibility = View.VISIBLE
                }
                errorState.missingDays -> { // missing input for number of days
                    binding.notificationText.setText(R.string.reading_goals_create_notify_timeline)
                    binding.timelineTextUnderline.visibility = View.VISIBLE
                }
                errorState.missingToConsume -> { // missing input for number of books
                    binding.notificationText.setText(R.string.reading_goals_create_notify_stories)
                    binding.numberOfBooksTextUnderline.visibility = View.VISIBLE
                }
                else -> {
                    // Reached only when neither input is reported missing.
                    CreateGoalDialog(requireContext()).show()
                }
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                // The splash destination receives the current book count and day count under the
                // keys below. If the state has no value yet, the bundle stays empty.
                GoalNavigation.TO_GOAL_SPLASH -> {
                    val bundle = Bundle()
                    viewModel.uiState.value?.let { state ->
                        bundle.apply {
                            putInt("to_consume", state.toConsume)
                            putInt("number_of_days", state.numberOfDays)
                        }
                    }
                    findNavController().navigate(R.id.from_create_to_goal_set, bundle)
                }
                GoalNavigation.TO_SHOW_GOAL -> findNavController().navigateUp()
                else -> {
                    CreateGoalDialog(requireContext()).show()
                }
            }
        }
    }

    /**
     * Disables and greys out every timeline shorter than the days already elapsed. For example,
     * with 45 days passed the thirty-day button becomes unclickable, while the ninety-day button
     * stays active.
     */
    private fun handleUiState(state: CreateGoalUiState) {
        if (state.isEdit) {
            buttonList.forEach { b ->
                if (b.days < state.daysPassed) {
                    b.button.container.isClickable = false
                    b.button.transparentOverlay.visibility = View.VISIBLE
                }
            }
            if (endOfYearButton.days < state.daysPassed) {
                endOfYearButton.button.container.isClickable = false
                endOfYearButton.button.transparentOverlay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matching is by container view, so an end-of-year selection finds no fixed button and falls
     * back to endOfYearButton. The chosen button gets the completed style, and every other fixed
     * button gets the default style.
     */
    private fun selectButton(selected: ButtonAndDays) {
        fun highlightButton(selected: ButtonAndDays) {
            var viewToHighlight = buttonList.firstOrNull { it.button.container == selected.button.container }
            if (viewToHighlight == null) {
                viewToHighlight = endOfYearButton
            }

            viewToHighlight.button.applyCompletedStyle(requireContext())
            buttonList.forEach { if (it.button.container != selected.button.container) it.button.applyDefaultStyle(requireContext()) }
            // End of year is reset to the default style only when a fixed button was the one
            // highlighted.
            if (viewToHighlight !== endOfYearButton) {
                endOfYearButton.button.applyDefaultStyle(requireContext())
            }
        }

        highlightButton(selected)
    }

    private fun setEndOfYearButton(button: ButtonAndDays) {
        endOfYearButton = button
    }

    private fun findEndOfYearButtonFor(state: CreateGoalUiState): ButtonAndDays? {
        fun findSelectedEndOfYearButton(state: CreateGoalUiState): ButtonAndDays? {
            // End of year counts as selected only for a positive day count equal to the days
            // remaining. A count of zero, meaning nothing chosen, never matches.
            return if (state.numberOfDays > 0 && state.numberOfDays == state.daysToEndOfYear) {
                endOfYearButton
            } else {
                null
            }
        }
        return findSelectedEndOfYearButton(state)
    }

    private fun onButtonClicked(buttonAndDays: ButtonAndDays, v: View) {
        viewModel.setNumberOfDays(buttonAndDays.days)
    }

    /**
     * Uses the current field, so a length replaced in edit mode is the one that gets sent.
     */
    private fun onEndOfYearClicked(v: View) {
        viewModel.setNumberOfDays(endOfYearButton.days)
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    /**
     * The fragment shows the outcome only through the errorEvent and navigation observers
     * registered in onViewCreated.
     */
    private fun onContinueClicked(v: View) {
        viewModel.submit()
    }
}
