/*
 * Provides screen scaffolds that draw a background, an optional navigation bar, the content and a
 * snackbar host. Scaffold and ScaffoldWithLazyList both hand their work to ScaffoldBase and differ
 * in how they update the bar holder's initialOffset. ScaffoldWithLazyList derives it from the
 * list's first visible item. Scaffold instead has a nested scroll connection write it through a
 * callback.
 */
package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.galdemex.base.designsystem.components.snackbar.SnackbarHost
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.theme.ThemeTokens

import androidx.compose.ui.unit.Dp

import app.navigation.scaffold.NavigationBarHolder
import app.navigation.scaffold.navigationBarScrollOffsetPx
import app.navigation.scaffold.rememberScaffoldNestedScrollConnection

@Composable
fun ScaffoldWithLazyList(
    listState: LazyListState,
    modifier: Modifier = Modifier,
    navBarHolder: NavigationBarHolder? = null,
    backgroundColor: Color = ThemeTokens.colors.background.primary.color,
    offsetIndex: Int = 0,
    fullScreen: Boolean = false,
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    content: @Composable () -> Unit,
) {
    // The offset is read as offset.value inside topBar, so the bar's offset follows the list as it
    // scrolls.
    val offset = rememberNavBarOffset(
        listState,
        navigationBarScrollOffsetPx(),
        offsetIndex,
    )
    // No nested scroll connection is needed here, because the offset comes from the list position
    // and not from scroll deltas.
    ScaffoldBase(
        nestedScrollConnection = null,
        modifier = modifier.fillMaxSize(),
        backgroundColor = backgroundColor,
        fullScreen = fullScreen,
        snackbarHostState = snackbarHostState,
        topBar = {
            navBarHolder?.initialOffset = offset.value
            navBarHolder?.render(Modifier)
        },
        content = content,
    )
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeTokens.colors.background.primary.color,
    navBarHolder: NavigationBarHolder? = null,
    fullScreen: Boolean = false,
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    content: @Composable () -> Unit,
) {
    // Seeds the offset only while it is unset, so a value already written by onOffsetChange isn't
    // reset on recomposition; with a null holder both safe calls do nothing.
    if (navBarHolder?.initialOffset == null) {
        navBarHolder?.initialOffset = navigationBarScrollOffsetPx()
    }
    // Keyed on the holder, so the callback passed on below keeps its identity across
    // recompositions until the holder changes.
    val onOffsetChange: (Float) -> Unit = remember(navBarHolder) {
        { initialOffset ->
            navBarHolder?.initialOffset = initialOffset
        }
    }
    // The connection reports offsets through onOffsetChange, which stores them on the holder read
    // by render.
    val navBarScrollBehavior = rememberScaffoldNestedScrollConnection(onOffsetChange)

    ScaffoldBase(
        nestedScrollConnection = navBarScrollBehavior,
        modifier = modifier.fillMaxSize(),
        backgroundColor = backgroundColor,
        fullScreen = fullScreen,
        snackbarHostState = snackbarHostState,
        topBar = {
            when (navBarHolder) {
                // Without a holder the top bar slot stays empty.
                null -> {}
                else -> {
                    navBarHolder.render(Modifier)
                }
            }
        },
        content = content,
    )
}

@Composable
fun ScaffoldBase(
    nestedScrollConnection: NestedScrollConnection?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeTokens.colors.background.primary.color,
    fullScreen: Boolean = false,
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    maxWidth: Dp = Dp.Unspecified,
    topBar: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The Box stacks its children, so the snackbar host is drawn over the bar and content.
    Box(
        modifier = modifier
            .background(backgroundColor)
            .then(
                nestedScrollConnection?.let {
                    // Nested scroll is attached only when a connection is given; otherwise the
                    // plain Modifier adds nothing.
                    Modifier.nestedScroll(
                        it
                    )
                } ?: Modifier
            ),
    ) {
        if (fullScreen) {
            // in full screen the bar is drawn over the content
            content()

            // Invoked after content, so the bar is drawn on top of it.
            topBar?.invoke()
        } else {
            // The Column puts the bar above the content, so they don't overlap.
            Column {
                topBar?.invoke()
                content()
            }
        }

        // the snackbar is only width-limited and aligned when a max width is set
        SnackbarHost(
            modifier = if (maxWidth != Dp.Unspecified) {
                // With maxWidth 600.dp on a wider screen, the snackbar is at most 600dp wide and
                // centered at the bottom.
                Modifier
                    .fillMaxWidth()
                    .widthIn(max = maxWidth)
                    .align(Alignment.BottomCenter)
            } else {
                // With no max width, the host gets no sizing or alignment of its own.
                Modifier
            },
            snackbarHostState = snackbarHostState,
        )
    }
}
