/*
 * Wraps the given content in a modal bottom sheet layout driven by the passed
 * BottomSheetNavigator, so that sheet destinations shown by that navigator appear over the content
 * with the theme's sheet shape and elevation.
 */
package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.contentColorFor
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.galdemex.base.designsystem.theme.AppTheme

/**
 * sheetContentColor defaults from whatever sheetBackgroundColor is passed, so overriding only the
 * background still recomputes the content colour.
 */
@Composable
@ExperimentalMaterialNavigationApi
fun BottomSheetContainer(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetBackgroundColor: Color = AppTheme.colors.surface.primary.background,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    scrimColor: Color = AppTheme.colors.surface.scrim,
    content: @Composable () -> Unit,
) {
    // Shape and elevation are fixed here; callers can only change the colours.
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        modifier = modifier,
        sheetShape = bottomSheetShape(),
        sheetElevation = AppTheme.elevations.sheet,
        sheetBackgroundColor = sheetBackgroundColor,
        sheetContentColor = sheetContentColor,
        scrimColor = scrimColor,
        content = content,
    )
}
