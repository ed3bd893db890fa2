package app.sync.di

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import app.position.PositionUiModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a snackbar for position sync results and invokes the seek callback
 * when its action is performed.
 */
class PositionSyncViewRenderer @Inject constructor() {

    /**
     * Renders the snackbar for [uiModel] and, if the user taps the action, invokes
     * [onSeekToPosition].
     */
    suspend fun render(
        context: Context,
        snackbarHostState: SnackbarHostState?,
        uiModel: PositionUiModel,
        scope: CoroutineScope?,
        onSeekToPosition: () -> Unit
    ) {
        // Nothing is shown unless a newer position exists and a scope is given. The snackbar runs
        // in the launched coroutine, so this returns before it is dismissed.
        if (uiModel.isNewApiPositionAvailable && scope != null) {
            scope.launch {
                // A null host state shows nothing, and the seek callback never fires.
                snackbarHostState?.showSnackbar(
                    message = uiModel.msg.resolve(context),
                    actionLabel = uiModel.action.resolve(context),
                    duration = uiModel.snackDuration.toSnackbarDuration()
                )?.also { result ->
                    if (result == SnackbarResult.ActionPerformed) onSeekToPosition()
                }
            }
        }
    }
}
