package bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.components.snackbar.rememberSnackbarHostState
import com.galdemex.base.designsystem.components.util.onSizeMeasured
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

import icons.AllIcons
import icons2.Regular
import app.icons2.Xmark

import kotlinx.collections.immutable.persistentListOf

import app.navigation.scaffold.InsetCalculationStrategy
import app.navigation.scaffold.NavigationBarHolder

import sheet.SheetLayout
import sheet.rememberScrollOffset

/**
 * Public API to create the bottom sheet visuals.
 *
 * @param onCloseClicked Callback to be called when the close button is clicked.
 * @param modifier Modifier for the container.
 * @param title String to be drawn in the top/center of the sheet.
 * @param containerColor Color to be used for the background of the sheet.
 * @param lazyListState State Holder used to control the scroll state of the list inside the sheet.
 * @param contentPadding padding to be applied to the content.
 * @param verticalArrangement Vertical arrangement to be used for the content.
 * @param horizontalAlignment Horizontal alignment to be used for the content.
 * @param snackbarHostState State for Snackbar Host. This should only be provided to Sheet that needs support to display a Snackbar.
 * @param content Content of the sheet, built in a [LazyListScope].
 */
@Composable
fun BottomSheetScaffold(
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    containerColor: Color = AppTheme.colors.surface.sheet.background,
    lazyListState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = defaultBottomSheetContentPadding(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    snackbarHostState: SnackbarHostState = rememberSnackbarHostState(),
    content: LazyListScope.() -> Unit
) {
    // Derived from the list's scroll position and handed to the navigation bar on each composition
    // of that slot, so the bar can react to how far the content has scrolled.
    val scrollOffset by lazyListState.rememberScrollOffset()
    // Created once and kept across recompositions, so title and onCloseClicked are read only on
    // the first composition.
    val sheetState = rememberSheetNavigationBarHolder(
        title = title,
        onCloseClicked = onCloseClicked
    )
    // Hairline marks "not measured yet"; once a real height is stored, the peek height stays
    // fixed.
    var peekHeight by remember { mutableStateOf(Dp.Hairline) }
    SheetLayout(
        null,
        modifier.recomposeHighlighter(),
        containerColor,
        snackbarHostState = snackbarHostState,
        contentPeekHeight = peekHeight,
        navigationBar = {
            sheetState.initialOffset = scrollOffset
            sheetState.render(Modifier)
        },
        content = {
            // The peek height is measured once, from the first laid out content size.
            val measureModifier = if (peekHeight == Dp.Hairline) {
                // The first size report replaces Hairline, which drops this modifier on the next
                // recomposition, so later content size changes do not move the peek height.
                // Content that measures exactly Hairline tall keeps the listener attached.
                Modifier.onSizeMeasured { _, height -> peekHeight = height }
            } else {
                Modifier
            }
            LazyColumn(
                modifier = Modifier.then(measureModifier),
                state = lazyListState,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
                content = content
            )
        }
    )
}

/**
 * Only the top corners are rounded; the bottom corners stay square.
 */
@Composable
fun bottomSheetShape(): RoundedCornerShape =
    RoundedCornerShape(
        topStart = AppTheme.radius.large,
        topEnd = AppTheme.radius.large
    )

@Composable
fun defaultBottomSheetContentPadding(
    top: Dp = Dp.Hairline,
    bottom: Dp = with(LocalDensity.current) {
        // The navigation bar inset comes in pixels and is turned into dp with the current density,
        // so the last item clears the system bar. For example, 126 px at density 3 gives 42 dp.
        WindowInsets.navigationBars.getBottom(this).toDp()
    },
    start: Dp = Dp.Hairline,
    end: Dp = Dp.Hairline
): PaddingValues = PaddingValues(start = start, top = top, end = end, bottom = bottom)

@Composable
private fun rememberSheetNavigationBarHolder(
    title: String?,
    onCloseClicked: () -> Unit
) = remember {
    // The close icon is the only action, and tapping it calls onCloseClicked.
    NavigationBarHolder(
        title = title,
        actions = persistentListOf(StaticIconHolder(AllIcons.Regular.Xmark) to onCloseClicked),
        insetCalculationStrategy = InsetCalculationStrategy.Dynamic
    )
}
