package com.galdemex.base.designsystem.components.modals.bottomsheet.modalsheet

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import com.galdemex.base.designsystem.theme.AppTheme

/**
 * The parts of a modal sheet that callers may replace: the dimmed scrim behind the panel and the
 * click action that does nothing.
 */
object ModalSheetDefaults {
    fun emptyAction(): () -> Unit = getNoOpOnClick()

    /**
     * Fades in while [isVisible] and out after; a tap on it calls [onClick] only while it is
     * visible, so a fading scrim lets taps through to nothing.
     */
    @Composable
    fun Scrim(
        isVisible: Boolean,
        onClick: () -> Unit,
        color: Color = AppTheme.colors.surface.scrim,
    ) {
        val alpha by animateFloatAsState(if (isVisible) 1f else 0f, tween(150), label = "scrim")
        Box(
            Modifier
                .fillMaxSize()
                .graphicsLayer { this.alpha = alpha }
                .background(color)
                .then(if (isVisible) Modifier.clickableWithoutRipple(onClick) else Modifier)
        )
    }
}
