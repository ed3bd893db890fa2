package dialog2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.galdemex.base.util.R
import com.galdemex.base.util.dialog.DialogButton
import timber.log.Timber

/**
 * Connects a dialog's response, stored under responseKey in the calling back stack entry's
 * SavedStateHandle, to a listener for as long as the view lives.
 */
class DialogResponseObserver(
    private val navController: NavController,
    private val viewLifecycleOwner: LifecycleOwner,
    private val responseKey: String,
) {

    private fun handleResume(
        navBackStackEntry: NavBackStackEntry,
        clearOnResponse: Boolean,
        dialogResponseListener: (DialogButton) -> Unit,
        @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_RESUME matters: the calling entry resumes again once the dialog on top of it is
        // gone, so that is when a response can be read.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (navBackStackEntry.savedStateHandle.contains(responseKey)) {
                // A key that is present but holds null is skipped, and the listener is not called.
                navBackStackEntry.savedStateHandle.get<DialogButton>(responseKey)?.let { buttonClick ->
                    if (clearOnResponse) {
                        // Cleared before the listener runs, so a later resume does not deliver the
                        // same click again. The removal targets the current entry, which at this
                        // point is expected to be the observed one.
                        clearResponse(responseKey)
                    }
                    Timber.d("send response button: %s, responseKey: %s", buttonClick.buttonText, responseKey)
                    dialogResponseListener.invoke(buttonClick)
                }
            }
        }
    }

    private fun handleDestroy(
        navBackStackEntry: NavBackStackEntry,
        observer: LifecycleEventObserver,
        @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.lifecycle.removeObserver(observer)
        }
    }

    private fun clearResponse(
        key: String,
    ) {
        // remove returns null when the key is absent, so this only logs when something was
        // actually removed.
        navController.currentBackStackEntry?.savedStateHandle?.remove<Any>(key)?.also {
            Timber.d("removed %s observer", key)
        }
    }

    /**
     * This is only meant as plumbing for specific use cases, in most cases this functionally should be hidden inside a application specific dialog builder.
     *
     * Start observing a response from a dialog.
     * Inside dialogs there is always a responseKey that is used to differentiate the responses. This key needs to match across the dialog invocation site and the dialog fragment.
     *
     * @param [clearOnResponse] if true then the dialog response should be cleared once it has been handled.
     * @param [dialogResponseListener] the callback/listener to invoke when a response is received from the
     * dialog matching the provided [responseKey].
     */
    fun observeResponse(
        clearOnResponse: Boolean,
        dialogResponseListener: (DialogButton) -> Unit,
    ) {
        var dialogResponseNavigationDestinationId: Int? = navController.currentDestination?.id
        // When called from inside the dialog, the response belongs to the entry below it.
        if (dialogResponseNavigationDestinationId == R.id.galdemex_dialog_dest) {
            // in fragment based dialogs the caller will be the previous destination as the current fragment is the dialog itself
            // NOTE this only works if the dialog goes to the configured dialog destination - e.g. R.id.galdemex_dialog_dest
            dialogResponseNavigationDestinationId =
                navController.previousBackStackEntry?.destination?.id
        }
        // This is null when there is no current destination, or when the dialog has no previous
        // entry. In that case nothing is observed.
        if (dialogResponseNavigationDestinationId == null) {
            Timber.w("dialogResponseNavigationDestinationId was null")
            return
        }
        // getBackStackEntry throws if this destination is not on the back stack.
        val navBackStackEntry = navController.getBackStackEntry(dialogResponseNavigationDestinationId)
        Timber.d("observe on navBackStackEntry: %s", navBackStackEntry.destination.route)
        val resumeObserver = LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
            handleResume(
                navBackStackEntry,
                clearOnResponse,
                dialogResponseListener,
                owner,
                event,
            )
        }
        // A lifecycle that is already resumed sends ON_RESUME to a new observer at once, so a
        // pending response is delivered immediately.
        navBackStackEntry.lifecycle.addObserver(resumeObserver)
        // Detaches the resume observer when the view is destroyed, so the listener does not
        // outlive the view it may capture.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
                handleDestroy(navBackStackEntry, resumeObserver, owner, event)
            },
        )
    }

    /**
     * Manually set this dialog's response, normally this is done behind the scenes.
     *
     * @param [dialogButton] the button clicked on the dialog.
     */
    fun setResponse(dialogButton: DialogButton) {
        // Written to the entry below the current one, which is the caller when this runs from the
        // dialog.
        navController.previousBackStackEntry?.savedStateHandle?.set(responseKey, dialogButton)
    }
}
