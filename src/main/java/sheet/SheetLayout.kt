package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.navigation.scaffold.navigationBarScrollOffsetPx
import com.galdemex.base.designsystem.components.snackbar.SnackbarHost

/**
 * The body of a sheet: an optional header, the navigation bar, then the content, which keeps at
 * least [contentPeekHeight] once that is known; snackbars show over the bottom of the sheet.
 */
@Composable
fun SheetLayout(
    header: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    containerColor: Color,
    snackbarHostState: SnackbarHostState,
    contentPeekHeight: Dp = Dp.Hairline,
    navigationBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(modifier.fillMaxWidth().background(containerColor)) {
        Column(Modifier.fillMaxWidth()) {
            header?.invoke()
            navigationBar()
            Box(Modifier.fillMaxWidth().heightIn(min = contentPeekHeight)) {
                content()
            }
        }
        SnackbarHost(
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbarHostState = snackbarHostState,
        )
    }
}

/**
 * The navigation bar offset for this list: the full bar offset while the list is at its top,
 * shrinking as the first item scrolls away, and 0 once it has scrolled past the offset.
 */
@Composable
fun LazyListState.rememberScrollOffset(): State<Float> {
    val maxOffset = navigationBarScrollOffsetPx()
    return remember(this, maxOffset) {
        derivedStateOf {
            if (firstVisibleItemIndex > 0) 0f
            else (maxOffset - firstVisibleItemScrollOffset).coerceAtLeast(0f)
        }
    }
}
