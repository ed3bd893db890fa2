/*
 * Lets the user take a front-camera photo or pick an image, crop it, and hand the cropped bitmap
 * to ProfileViewModel as the new profile picture. onCreate launches the camera or picker from the
 * navigation request code, and onActivityResult loads the returned image into the crop view.
 * Tapping use requests an async crop, whose completion calls setProfilePic. The hasImage flag,
 * kept across recreation, decides whether the crop layout is shown and whether crop state and
 * cancellations are acted on. View-model state and dialog events drive the progress display,
 * rejection dialogs and closing.
 */
package com.galdemex.profile.cropper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import profile3.PermissionType
import profile3.ProfileAnalytics
import com.galdemex.base.ui.R as CR
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.startFrontCameraForResult
import com.galdemex.base.util.startImagePickerForResult
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.profile.R
import com.galdemex.profile.main.ProfileViewModel
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import app.profile.binding.CropPhotoBinding
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.snackbar.SnackbarBuilder
import timber.log.Timber
import ui.ViewListProvider

@AndroidEntryPoint
class CropperFragment : Hilt_CropperFragment(R.layout.frag_image_cropper), PaddingProvider {

    @Inject
    lateinit var handler: CropperHandler

    @Inject
    lateinit var analytics: ProfileAnalytics

    // 10 is the camera request code, anything else opens the image picker
    private var sourceType = 0
    /**
     * True once any OK result has been loaded; saved under "hasImage" so a recreated fragment
     * shows the crop layout again.
     */
    private var hasImage = false

    @Inject
    lateinit var bottomInsetter: BottomInsetHandler

    private var binding: CropPhotoBinding by autoClearedValue()
    private val bottomNavViewModel by activityViewModels<BottomNavigationViewModel>()
    private val profileViewModel by activityViewModels<ProfileViewModel>()

    private fun observeDialogMetadata() {
        // consume() yields each event at most once, so a reattached observer does not show the
        // same dialog twice.
        profileViewModel.dialogMetadataEvents.observe(viewLifecycleOwner) {
            it.consume()?.let { event ->
                findNavController().showGaldemexDialog(event)
                // Only dialogs carrying a response key get a listener; the answer goes back to the
                // view model with that key.
                event.dialogResponseKey?.also {
                    showDialog(it)
                }
            }
        }
    }

    private fun showDialog(responseKey: String) {
        findNavController().let { navController ->
            val dialogResponseObserver =
                DialogResponseObserver(navController, viewLifecycleOwner, responseKey)
            dialogResponseObserver.observeResponse(true) {
                profileViewModel.onConfirmActionResponseReceived(it, responseKey)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach call in onViewCreated, so the handler never holds views of a
        // destroyed view.
        bottomInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = CropPhotoBinding.bind(view)
        // Restores the visible crop layout after recreation, since onActivityResult will not run
        // again for the old image.
        if (hasImage) {
            binding.layout.visibility = View.VISIBLE
        }

        binding.btnUse.setOnClickListener {
            onDefaultSizeClick(binding, it)
        }
        binding.ivPic.setOnCropImageCompleteListener { view, result ->
            onCropImageComplete(view, result)
        }
        binding.btnRetake.setOnClickListener {
            onPickImageClick(it)
        }
        // Assigned after the listeners are wired; the listeners use the local binding, while the
        // collector and inset provider read the field at call time.
        this.binding = binding
        bottomInsetter.attach(
            viewLifecycleOwner.lifecycle,
            object : ViewListProvider {
                override fun getViews(): List<View> = listOf(this@CropperFragment.binding.root)
            },
        )
        // Collection pauses below STARTED and collectLatest drops an emission still being handled
        // when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.profileCropState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { uiModel ->
                this@CropperFragment.binding.groupProgress.visibility = View.GONE
                // Upload state is ignored until an image has been loaded here, so a state left
                // over from before cannot trigger a dialog.
                if (hasImage) {
                    when {
                        uiModel.isLoading -> {
                            this@CropperFragment.binding.groupProgress.visibility = View.VISIBLE
                        }
                        uiModel.isSuccess -> {
                            Timber.i("image changed")
                        }
                        else -> {
                            val error = uiModel.error
                            // A state that is neither loading nor success but has no error text
                            // counts as idle and does nothing.
                            if (!error.isNullOrEmpty()) {
                                analytics.trackPictureRejected(error)
                                profileViewModel.showProfilePicDialog()
                            }
                        }
                    }
                }

                uiModel.events.forEach { event ->
                    when (event) {
                        CropperEvent.CLOSE_DOWN_CROPPER_VIEW -> {
                            findNavController().popBackStack()
                            // Removing the event after popping stops a later emission of the same
                            // state from popping a second time.
                            profileViewModel.removeCropperEvent(event)
                        }
                        else -> Unit
                    }
                }
            }
        }
        observeDialogMetadata()
    }

    private fun onDefaultSizeClick(binding: CropPhotoBinding, view: View) {
        // Crops at 640 by 640; the result arrives in the listener set in onViewCreated, not here.
        binding.ivPic.getCroppedImageAsync(640, 640)
    }

    private fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult) {
        profileViewModel.setProfilePic(
            result.bitmap,
            if (sourceType == 10) PermissionType.CAMERA else PermissionType.STORAGE
        )
    }

    private fun onPickImageClick(it: View) {
        openMediaProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasImage = savedInstanceState?.getBoolean("hasImage") ?: false
        if (arguments != null) {
            sourceType = CropperFragmentArgs.fromBundle(requireArguments()).requestCode
            // Launching only on a fresh start keeps a recreated fragment from opening the camera
            // or picker again.
            if (savedInstanceState == null) {
                openMediaProvider()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("hasImage", hasImage)
    }

    private fun openMediaProvider() {
        // Waits until the fragment is started before starting the external activity.
        lifecycleScope.launchWhenStarted {
            when (sourceType) {
                10 -> {
                    try {
                        // The handler supplies the file Uri the camera writes to; a throw from
                        // creating it or starting the camera is shown as camera disabled.
                        startFrontCameraForResult(10, handler.createImageFileUri())
                    } catch (exception: Exception) {
                        showCameraDisabledMessage()
                    }
                }
                else -> {
                    startImagePickerForResult(20)
                }
            }
        }
    }

    /**
     * Request code 10 is the camera result; any other code is read as a picker result whose Uri
     * comes from the intent. A cancelled or failed result keeps an already loaded image and only
     * calls popBackStack when nothing has been loaded yet, so cancelling a retake keeps the
     * current picture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Work on the binding waits until the view lifecycle is started, so the layout and crop
        // view exist before they are changed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            if (resultCode == Activity.RESULT_OK) {
                binding.layout.visibility = View.VISIBLE
                hasImage = true
                when (requestCode) {
                    10 -> {
                        // For the camera, the handler reads back the image it set up the file for
                        // and returns it rotated, rather than reading the intent.
                        binding.ivPic.setImageBitmap(
                            handler.getRotatedBitmap()
                        )
                    }
                    else -> {
                        // An OK result without an intent loads nothing into the crop view.
                        data?.let {
                            binding.ivPic.setImageUriAsync(data.data)
                        }
                    }
                }
            } else if (!hasImage) {
                findNavController().popBackStack()
            }
        }
    }

    private fun showCameraDisabledMessage() {
        val snackbar =
            SnackbarBuilder(
                requireActivity().findViewById(android.R.id.content),
                getString(CR.string.camera_disabled),
                0,
            ).build()
        snackbar.show()
        findNavController().popBackStack()
    }
}
