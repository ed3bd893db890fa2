/*
 * Observes deep-link actions from the download callbacks for the lifecycle owner and navigates to
 * each parsed destination; observation starts as soon as the object is constructed.
 */
package app.downloads.dialog

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import download.DownloadViewCallbacks

class DownloadDialogNavigator(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    navController: NavController,
    downloadConsumableUseCase: DownloadViewCallbacks
) {
    init {
        downloadConsumableUseCase
            .observeDeepLinkActions()
            .observe(lifecycleOwner) {
                // Navigation happens only when both the emitted value and its consume() result are
                // non-null.
                it?.consume()?.let { deepLinkAction ->
                    navController.navigate(deepLinkAction.parseDeepLink(context))
                }
            }
    }
}
