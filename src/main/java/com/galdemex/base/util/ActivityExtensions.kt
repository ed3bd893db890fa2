/*
 * Extension helpers on FragmentActivity for finding a NavController and for showing one StDialog
 * under a fixed tag.
 */
package com.galdemex.base.util

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.galdemex.base.util.ui.StDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Prefers the controller of a NavHostFragment registered under viewId. It falls back to
 * Navigation.findNavController, which searches the view with that id, only when no such fragment
 * is found.
 */
fun FragmentActivity.findNavController(viewId: Int): NavController {
    val nav =
        supportFragmentManager.findFragmentById(viewId) as? NavHostFragment
    nav?.let {
        it.navController?.let { return it }
    }
    return Navigation.findNavController(this, viewId)
}

fun FragmentActivity.showDialog(
    bundle: Bundle?,
    stDialogListener: StDialog.DialogListener?,
) {
    // Runs on the main dispatcher inside the activity's lifecycle scope, so pending work is
    // cancelled once the activity is destroyed.
    lifecycleScope.launch(Dispatchers.Main) {
        // Skip if a dialog with this tag is already shown
        if (supportFragmentManager.findFragmentByTag("dialogfrag") == null) {
            val dialog = StDialog.newInstance(stDialogListener, bundle)
            supportFragmentManager
                .beginTransaction()
                .add(dialog, "dialogfrag")
                .commit()
        }
    }
}
