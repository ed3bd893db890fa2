/*
 * Shows the interest picker as a Compose screen and turns the user's result into profile updates,
 * analytics events and navigator calls. The screen reads its interests from a fragment-scoped view
 * model, while the user's choices are written to an activity-scoped one. Both outcomes go through
 * one callback object, and a shown event is tracked each time the view is created.
 */
package com.galdemex.interestpicker.interestpicker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.activity.ActivityCallbacks
import app.interests.InterestPickerAnalytics
import com.galdemex.base.interestpicker.InterestPickerViewModel
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InterestPickerFragment : Hilt_InterestPickerFragment(), PaddingProvider, BottomNavigationAware {

    @Inject
    lateinit var interestPickerNavigator: ActivityCallbacks

    @Inject
    lateinit var interestPickerAnalytics: InterestPickerAnalytics

    /**
     * Scoped to the host activity, so profile updates written here stay with the activity rather
     * than this fragment.
     */
    private val viewModel by activityViewModels<InterestPickerViewModel>()

    /**
     * Scoped to this fragment alone, separate from viewModel, and used only to supply the interest
     * list.
     */
    private val sharedViewModel by viewModels<InterestPickerViewModel>()

    private val listener = object : InterestPickerCallback {
        // Skip path: does nothing at all when the fragment has no activity; otherwise it clears
        // the profile details with null, then tracks the skip and notifies the navigator.
        override fun onDone() {
            activity?.let {
                viewModel.updateProfileDetails(null)
                interestPickerAnalytics.trackSkipInterestPicker()
                interestPickerNavigator.onActivityAttached(it)
            }
        }

        // The selection is stored even when no activity is attached; only the analytics event and
        // the navigator call need one.
        override fun onSelectionChanged(selectedCategories: Set<Int>) {
            viewModel.updateProfileDetails(selectedCategories)
            activity?.let {
                interestPickerAnalytics.trackInterestsSubmitted(selectedCategories)
                interestPickerNavigator.onActivityDetached(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so a view recreated after returning from the back stack
        // logs another shown event.
        interestPickerAnalytics.trackInterestPickerShown()
        return ComposeView(requireContext()).apply {
            setContent {
                // The interests are fetched when this content composes and handed, together with
                // the listener, to the screen.
                InterestPickerScreen(sharedViewModel.getInterests(), listener)
            }
        }
    }

    override fun getPadding(context: Context) =
        ContextCompat.getColor(context, R.color.toolbar_background)
}
