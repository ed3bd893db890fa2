package dialog2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import timber.log.Timber

/**
 * Generic dialog response handling helpers.
 * @param navController the navigation controller used to retrieve the destination Id and previous back stacks entry
 * @param viewLifecycleOwner the view lifecycle that is used to make the handler lifecycle aware.
 * @param responseKey a unique key that indicates which data to handle
 */
class GenericDialogResponseObserver<T>(
    private val navController: NavController,
    private val viewLifecycleOwner: LifecycleOwner,
    private val responseKey: String,
) {

    private fun handleResume(
        navBackStackEntry: NavBackStackEntry,
        clearOnResponse: Boolean,
        dialogResponseListener: (T) -> Unit,
        @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // ON_RESUME fires again on the observed entry once the dialog above it is removed.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (navBackStackEntry.savedStateHandle.contains(responseKey)) {
                // The stored value must really be a T. The cast is unchecked, so a different type
                // under the same key fails only when used.
                navBackStackEntry.savedStateHandle.get<T>(responseKey)?.let { userResponse ->
                    if (clearOnResponse) {
                        // Removing the value before notifying stops a later resume from delivering
                        // the same response twice. The removal targets the current entry, which is
                        // expected to be the observed one at resume.
                        clearResponse(responseKey)
                    }
                    dialogResponseListener.invoke(userResponse)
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
        // remove returns null for a missing key, so the log only runs on an actual removal.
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
     * @param [navDestinationId] the id of the dialog destination; when it is the current destination,
     * the response is listened for on the previous back stack entry instead.
     * @param [clearOnResponse] if true then the dialog response should be cleared once it has been handled.
     * @param [dialogResponseListener] the callback/listener to invoke when a response is received from the
     * dialog matching the provided [responseKey].
     */
    fun observeResponse(
        navDestinationId: Int,
        clearOnResponse: Boolean,
        dialogResponseListener: (T) -> Unit,
    ) {
        var dialogResponseNavigationDestinationId: Int? = navController.currentDestination?.id
        // If the dialog itself is current, the caller is the entry beneath it.
        if (dialogResponseNavigationDestinationId == navDestinationId) {
            // in fragment based dialogs the caller will be the previous destination as the current fragment is the dialog itself
            dialogResponseNavigationDestinationId =
                navController.previousBackStackEntry?.destination?.id
        }
        // Null when there is no current destination or no previous entry. In that case no observer
        // is added.
        if (dialogResponseNavigationDestinationId == null) {
            Timber.w("dialogResponseNavigationDestinationId was null")
            return
        }
        // Throws if no entry with this id is on the back stack.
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
        // When the entry is already resumed, this dispatches ON_RESUME straight away, so a stored
        // response is handled now.
        navBackStackEntry.lifecycle.addObserver(resumeObserver)
        // Tied to the view lifecycle so the listener is dropped when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { owner: LifecycleOwner, event: Lifecycle.Event ->
                handleDestroy(navBackStackEntry, resumeObserver, owner, event)
            },
        )
    }

    /**
     * Manually set this dialog's response, normally this is done behind the scenes.
     *
     * @param [result] the response from the dialog.
     */
    fun setResponse(result: T) {
        // The previous entry is the caller when this is invoked from within the dialog.
        navController.previousBackStackEntry?.savedStateHandle?.set(responseKey, result)
    }
}
