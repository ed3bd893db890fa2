/*
 * Shows a translucent bottom sheet whose clickable views either open the image cropper with an
 * option code, close the sheet, or ask for confirmation before deleting the profile picture.
 * Confirming publishes an empty fragment result under "delete_profile_pic" and pops the back
 * stack, leaving the deletion to whichever fragment listens for that key. The delete entry is
 * visible only when the logged-in user's profile has a non-blank picture URL. The view model
 * delivers that profile after triggerLoggedInUserLoad is called at the end of onViewCreated.
 */
package com.galdemex.profile.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.binding.ProfileBottomSheetBinding
import ui.bottomsheet.getTranslucentBottomSheetDialog
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.showAlertDialog
import com.galdemex.profile.main.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import navigation.imagecropper.ImageCropperNavigation
import app.permission.PermissionPreferences
import javax.inject.Inject

@AndroidEntryPoint
class ProfileBottomSheetFragment : Hilt_ProfileBottomSheetFragment(), PaddingProvider {

    @Inject
    lateinit var profileDependency: PermissionPreferences
    /**
     * Assigned in onCreateView, so it must be set before onViewCreated wires the listeners and the
     * observer that read it.
     */
    private var binding by autoClearedValue<ProfileBottomSheetBinding>()

    private val viewModelLazy: ProfileViewModel by viewModels()

    private fun navigateToOption(option: Int) {
        // Both picker entries route through here, and the Int is passed unchanged to
        // ImageCropperNavigation.create.
        findNavController().navigate(ImageCropperNavigation.create(option))
    }

    private fun onFirstOptionClick(view: View) {
        navigateToOption(10)
    }

    private fun onSecondOptionClick(view: View) {
        navigateToOption(20)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDeletePhotoClick(view: View) {
        showDeletePhotoDialog()
    }

    private fun showDeletePhotoDialog() {
        showAlertDialog(
            titleId = R.string.delete_photo,
            msgId = R.string.sure_to_delete_photo,
            positiveButtonId = R.string.delete,
            negativeButtonId = R.string.cancel,
            positiveListener = ::onDeleteConfirmed,
            negativeListener = ::onDeleteCancelled,
        )
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        // The bundle carries no data, so the result key alone signals the deletion.
        setFragmentResult("delete_profile_pic", bundleOf())
        findNavController().popBackStack()
    }

    /**
     * Cancelling lets the dialog close without sending a result or navigating.
     */
    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) = Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getTranslucentBottomSheetDialog(false, false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cameraText.setOnClickListener { onFirstOptionClick(it) }
        binding.galleryText.setOnClickListener { onSecondOptionClick(it) }
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.deleteText.setOnClickListener { onDeletePhotoClick(it) }
        // If the user model or its profile is null, the delete entry keeps its current visibility.
        // Otherwise it is shown only when pictureUrl is neither null nor blank.
        viewModelLazy.getLoggedInUserUiModel().observe(viewLifecycleOwner) { detailedUserModel ->
            val profile = detailedUserModel?.profile ?: return@observe
            binding.deleteText.isVisible = !profile.pictureUrl.isNullOrBlank()
        }
        // The load is requested after the observer is attached, and the observer updates the
        // delete entry when the model arrives.
        viewModelLazy.triggerLoggedInUserLoad()
    }
}
