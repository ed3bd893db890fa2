/*
 * Runs the notification permission flow on Android 13 and later; on earlier versions the missing
 * list is empty and nothing happens. Both a direct request and the explanation dialog's answer end
 * in the same system request under REQUEST_CODE. The host activity must pass its permission
 * results to onRequestPermissionsResult, which ignores any other code. Both dialog types share the
 * fragment tag and result key "PERMISSION".
 */
package permissions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.permission.PermissionDialogType
import com.galdemex.base.util.permissions.PermissionDialogFragment
import com.galdemex.base.util.permissions.PermissionDialogMetadata
import grit.storytel.app.R
import javax.inject.Inject

/**
 * Asks for the runtime permissions the app needs from the start (notifications on Android 13+).
 * A permission the user turned down is explained first; one turned down for good sends the user to
 * the system settings.
 */
class PermissionDelegate @Inject constructor(private val activity: Activity) {

    /** Asks for the missing permissions; with [explainFirst] a rationale dialog comes before the request. */
    fun requestPermissions(explainFirst: Boolean) {
        val missing = missingPermissions()
        if (missing.isEmpty()) return
        // The system offers a rationale only after the user has refused once. A first request
        // therefore goes straight to the system even when explainFirst is set.
        val showRationale = missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (explainFirst && showRationale) {
            showDialog(PermissionDialogType.EXPLANATION)
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    /** A denied permission the system will no longer ask for is offered through the app settings. */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        // A refused permission for which the system no longer offers a rationale counts as denied
        // for good, and a missing grant result counts as refused. A cancelled request arrives with
        // empty arrays and shows nothing.
        val deniedForGood = permissions.indices.any { i ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])
        }
        if (deniedForGood && permissions.isNotEmpty()) showDialog(PermissionDialogType.SETTINGS)
    }

    private fun missingPermissions(): List<String> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return emptyList()
        return listOf(Manifest.permission.POST_NOTIFICATIONS)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
    }

    private fun showDialog(type: PermissionDialogType) {
        // Without a FragmentActivity there is no fragment manager, so no dialog is shown and the
        // flow stops here.
        val host = activity as? FragmentActivity ?: return
        val fragments = host.supportFragmentManager
        // The listener is registered again before each show, and a later registration for the same
        // key replaces this one. The result's TYPE is an ordinal into
        // PermissionDialogType.values(). The explanation branch works out the missing permissions
        // again when the answer comes in.
        fragments.setFragmentResultListener("PERMISSION", host) { _, result ->
            when (PermissionDialogType.values()[result.getInt("TYPE")]) {
                PermissionDialogType.EXPLANATION -> ActivityCompat.requestPermissions(activity, missingPermissions().toTypedArray(), REQUEST_CODE)
                PermissionDialogType.SETTINGS -> activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
        }
        // Title and body are the same for both types; only the positive button's text depends on
        // the type.
        val metadata = PermissionDialogMetadata(
            titleId = R.string.permissions_denied_dialog_title,
            msgId = R.string.permissions_denied_dialog_body,
            negTextId = R.string.cancel,
            posTextId = if (type == PermissionDialogType.SETTINGS) R.string.permissions_open_settings else R.string.ok,
            permissionType = type
        )
        PermissionDialogFragment().apply { arguments = bundleOf("metadata" to metadata) }
            .show(fragments, "PERMISSION")
    }

    private companion object {
        const val REQUEST_CODE = 4201
    }
}
