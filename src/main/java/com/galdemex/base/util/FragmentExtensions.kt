/*
 * Fragment helpers that build and launch system intents, dialogs and status-bar settings from the
 * fragment's own context and window. The camera and picker launchers use startActivityForResult,
 * so results come back to the fragment's onActivityResult under the caller's requestCode. The
 * dialog and status-bar helpers need the fragment attached, since requireActivity and
 * requireContext throw otherwise.
 */
package com.galdemex.base.util

import android.content.DialogInterface
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.galdemex.base.ui.R

/**
 * Does nothing and returns null while the fragment has no view, for example before onCreateView or
 * after onDestroyView.
 */
fun Fragment.disableLightStatusBars() = view?.let {
    WindowInsetsControllerCompat(requireActivity().window, it).isAppearanceLightStatusBars = false
}

fun Fragment.getToolbarBackgroundColor(): Int = requireContext().getToolbarBackgroundColor()


fun Fragment.enableLightStatusBars() = view?.let {
    WindowInsetsControllerCompat(requireActivity().window, it).isAppearanceLightStatusBars = true
}

/**
 * Opens the image-capture intent with EXTRA_OUTPUT, so the capture app writes the full-size photo
 * to uri.
 */
fun Fragment.startFrontCameraForResult(requestCode: Int, uri: Uri) {
    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {

        // Several keys carry the same front-camera request, all added together, so a capture app
        // can read whichever key it knows.
        putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
        putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        putExtra(MediaStore.EXTRA_OUTPUT, uri)

        // The match is exact and case-sensitive, and any other manufacturer adds no extra keys.
        when (Build.MANUFACTURER) {
            "HUAWEI" -> {
                putExtra("default_camera", "1")
                putExtra("default_mode", "com.huawei.camera2.mode.photo.PhotoMode")
            }

            "SAMSUNG" -> {
                putExtra("camerafacing", "front")
                putExtra("previous_mode", "front")
            }

            "HONOR" -> {
                putExtra("default_camera", "1")
                putExtra("default_mode", "com.hihonor.camera2.mode.photo.PhotoMode")
            }
        }
    }.also {
        startActivityForResult(it, requestCode)
    }
}

/**
 * Opens a picker limited to image MIME types.
 */
fun Fragment.startImagePickerForResult(requestCode: Int) =
    startActivityForResult(Intent(Intent.ACTION_PICK).also { it.type = "image/*" }, requestCode)

fun Fragment.showAlertDialog(
    @StringRes titleId: Int = 0,
    @StringRes msgId: Int = 0,
    msgText: String = "",
    @StringRes positiveButtonId: Int = 0,
    @StringRes negativeButtonId: Int = 0,
    positiveListener: DialogInterface.OnClickListener,
    negativeListener: DialogInterface.OnClickListener
) {
    // An id left at 0 names no string resource: that title, message or button is left out.
    AlertDialog.Builder(requireContext(), R.style.Galdemex_AlertDialogTheme).apply {
        if (titleId != 0) setTitle(getString(titleId))
        // A non-blank msgText wins over msgId; for example, msgText "   " with msgId 0 gives a
        // null message, so none is shown.
        setMessage(
            msgText.ifBlank {
                if (msgId != 0) getString(msgId) else null
            }
        )
        // Both listeners are required parameters, but each is attached only when its button id is
        // non-zero.
        if (positiveButtonId != 0) setPositiveButton(
            getString(positiveButtonId),
            positiveListener
        )
        if (negativeButtonId != 0) setNegativeButton(
            getString(negativeButtonId),
            negativeListener
        )
    }.show()
}
