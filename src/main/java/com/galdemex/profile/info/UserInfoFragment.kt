/*
 * Edits the user's first and last name. onViewCreated binds the layout and fills the fields and
 * picture from any profile the view model already holds. It then wires the submit button to
 * submitName, which sends the trimmed names to updateName only when both are filled. A collector
 * follows the view model's network state to show progress or the error text, and it leaves the
 * screen once that state reports success.
 */
package com.galdemex.profile.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.bottom.BottomInsetHandler
import app.profile.binding.UserInfoBinding
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdemex.base.ui.R
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.profile.R as ProfileR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import profile3.ProfileAnalytics
import ui.ViewListProvider

/**
 * Lets the user enter a first and last name and sends them through UserInfoViewModel.updateName.
 */
@AndroidEntryPoint
class UserInfoFragment : Hilt_UserInfoFragment(ProfileR.layout.frag_user_info) {

    @Inject
    lateinit var analytics: ProfileAnalytics

    @Inject
    lateinit var bottomInsetHandler: BottomInsetHandler

    @Inject
    lateinit var imageLoader: ImageLoader

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Set in onViewCreated; every listener and collector below reads the views through this
     * property, so none of them may run before that point.
     */
    private var binding by autoClearedValue<UserInfoBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = UserInfoBinding.bind(view)
        // The view lifecycle is passed rather than the fragment's, so the handler is tied to this
        // view instance and not to the longer-lived fragment.
        bottomInsetHandler.attach(viewLifecycleOwner.lifecycle, ViewListProvider { listOf(binding.root) })

        binding.toolbar.showUpNavigation()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // A profile already known to the view model fills the fields and the picture.
        viewModel.profile?.let { profile ->
            binding.firstNameInput.setText(profile.firstName.orEmpty())
            // orEmpty turns a null name into an empty field instead of the text "null".
            binding.lastNameInput.setText(profile.lastName.orEmpty())
            // enqueue returns at once; the picture arrives later into the profile picture view,
            // cropped to a circle.
            imageLoader.enqueue(
                ImageRequest.Builder(requireContext())
                    .data(profile.pictureUrl)
                    .target(binding.profilePicLayout.ivPic)
                    .transformations(CircleCropTransformation())
                    .build()
            )
        }

        binding.submitButton.setOnClickListener { submitName() }

        // flowWithLifecycle collects only while the view is at least STARTED and stops below that,
        // so navigateUp runs only on a started view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.networkStateUIModel
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    binding.progressGroup.isVisible = state.isLoading
                    // Each state sets both flags, so a later loading or success state hides an
                    // error text left by an earlier failure.
                    binding.errorText.isVisible = state.isError
                    if (state.isSuccess) {
                        findNavController().navigateUp()
                    }
                }
        }
    }

    private fun submitName() {
        // Trimming makes input of only spaces count as empty: "  " becomes "" and shows the
        // first-name prompt.
        val firstName = binding.firstNameInput.text.toString().trim()
        val lastName = binding.lastNameInput.text.toString().trim()
        // Each empty field shows its own prompt; nothing is sent until both are filled in.
        showFieldError(binding.firstNameError, firstName.isEmpty(), R.string.enter_first_name)
        showFieldError(binding.lastNameError, lastName.isEmpty(), R.string.enter_last_name)
        if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
            // isEdit is true only when the stored profile already has a non-empty first name; a
            // null profile or a null or empty name is tracked as a first entry.
            analytics.trackNameEdit(isEdit = viewModel.profile?.firstName?.isNotEmpty() == true)
            viewModel.updateName(firstName, lastName)
        }
    }

    /**
     * message is a string resource ID. When show is false the view is only hidden; its earlier
     * text stays set but invisible.
     */
    private fun showFieldError(errorView: android.widget.TextView, show: Boolean, message: Int) {
        errorView.isVisible = show
        if (show) {
            errorView.text = getString(message)
        }
    }
}
