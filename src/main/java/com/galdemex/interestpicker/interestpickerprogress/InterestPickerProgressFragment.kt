/*
 * Shows an animation picked for the current dark-mode state. Four seconds after the view starts,
 * it tells an injected ActivityLifecycleListener that the host activity is shown. The view binding
 * exists only between onCreateView and onDestroyView. The view model is shared at activity scope.
 */
package com.galdemex.interestpicker.interestpickerprogress

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.galdemex.base.interestpicker.InterestPickerViewModel
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.interestpicker.R
import com.galdemex.interestpicker.databinding.InterestPickerProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.activity.ActivityCallbacks
import lifecycle.ActivityLifecycleListener
import theme.DarkModeController
import timber.log.Timber

@AndroidEntryPoint
class InterestPickerProgressFragment :
    Hilt_InterestPickerProgressFragment(R.layout.interest_picker_progress) {

    @Inject
    lateinit var themeSelectionRepository: DarkModeController

    @Inject
    lateinit var sharedUtil: PreviewModePrefs

    @Inject
    lateinit var languageNavigator: ActivityLifecycleListener
    @Inject
    lateinit var settings: ActivityCallbacks

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity receive.
     */
    private val viewModel: InterestPickerViewModel by activityViewModels()

    private var _binding: InterestPickerProgressBinding? = null
    /**
     * Throws if read outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            _binding = InterestPickerProgressBinding.inflate(
                inflater,
                container,
                false
            )
            return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        Timber.d("InterestPicker interest picker progress was dismissed")
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the dark-mode state once, so the animation does not change if the theme flips
        // later.
        if (themeSelectionRepository.isDarkActive) {
            binding.animationView.setAnimation(R.raw.listen_flipped_dark)
        } else {
            binding.animationView.setAnimation(R.raw.listen_flipped)
        }
        // Because the job is tied to the view lifecycle, destroying the view cancels the pending
        // delay. While the view is below STARTED, the block is paused.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(4000)
            // requireActivity throws when the fragment is detached, so it is called only while the
            // fragment is added.
            if (isAdded) {
                languageNavigator.onActivityShown(requireActivity())
            }
        }
    }
}
