/*
 * Renders a bottom sheet titled "Select server" whose lazy list has one row per server in the UI
 * state; tapping a row sends that server's url to onServerSelected, and the close action calls
 * onCloseClicked.
 */
package app.backdoor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import bottomsheet.BottomSheetScaffold
import com.galdemex.base.designsystem.components.lists.ListItem

@Composable
fun BackdoorDialog(
    modifier: Modifier = Modifier,
    uiState: State<BackdoorUiState>,
    onServerSelected: (String) -> Unit,
    onCloseClicked: () -> Unit,
) {
    BottomSheetScaffold(
        onCloseClicked = onCloseClicked,
        title = "Select server",
        modifier = modifier,
    ) {
        serverSelectionContent(
            uiState = uiState,
            onServerSelected = onServerSelected,
        )
    }
}

fun LazyListScope.serverSelectionContent(
    uiState: State<BackdoorUiState>,
    onServerSelected: (String) -> Unit,
) {
    serverItems(uiState, onServerSelected)
}

private fun LazyListScope.serverItems(
    uiState: State<BackdoorUiState>,
    onServerSelected: (String) -> Unit,
) {
    // Rows come from uiState.value at the time the list is built; an empty servers list gives a
    // sheet with no rows.
    uiState.value.servers.forEach { server ->
        item {
            ListItem(
                title = server.url,
                onClick = { onServerSelected(server.url) },
            )
        }
    }
}
