/*
 * Drives a container from a Boolean flow collected in the given scope: true runs setupSelvaLiaView
 * on it, and false hides it.
 */
package app.selvalia

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.galdemex.feature.selvalia.ui.setupSelvaLiaView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object SelvaLiaInstaller {
    fun install(
        container: ComposeView,
        enableFlow: Flow<Boolean>,
        coroutineScope: CoroutineScope
    ) {
        // The returned Job is not kept, so collection ends only when the scope ends.
        enableFlow
            .onEach { enabled ->
                if (enabled) {
                    setupSelvaLiaView(container)
                } else {
                    container.visibility = View.GONE
                }
            }
            .launchIn(coroutineScope)
    }
}
