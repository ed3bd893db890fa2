/*
 * Shows an alert dialog whose title, message and button labels come from the metadata in the
 * fragment's navigation arguments. A confirm is reported back through the fragment result API.
 */
package com.galdemex.base.util.permissions

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.permission.PermissionDialogFragmentArgs

class PermissionDialogFragment : DialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val meta = PermissionDialogFragmentArgs.fromBundle(requireArguments()).metadata
    return AlertDialog.Builder(requireContext())
      .setTitle(meta.titleId)
      .setMessage(meta.msgId)
      .setNegativeButton(meta.negTextId) { _, _ -> }
      .setPositiveButton(meta.posTextId) { _, _ -> sendResult(meta) }
      .create()
  }

  private fun sendResult(meta: PermissionDialogMetadata) {
    // Listeners on the PERMISSION key receive the permission type as its enum ordinal under TYPE.
    setFragmentResult(
      "PERMISSION",
      bundleOf(
        "TYPE" to meta.permissionType.ordinal
      )
    )
  }
}
