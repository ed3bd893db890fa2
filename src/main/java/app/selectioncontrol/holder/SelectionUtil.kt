/*
 * Gives content a pressed flag and a ripple theme in the theme's primary content colour;
 * deprecation errors are suppressed so the ripple-theme local compiles.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.selectioncontrol.holder

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.galdemex.base.designsystem.components.util.MutableRippleTheme
import com.galdemex.base.designsystem.components.util.flagState
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

/**
 * With the default interaction source nothing else emits presses into it, so the flag then follows
 * selectable alone.
 */
@Composable
fun provideSelectableLocals(
    selectable: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // A selected control is shown as if it were pressed
    val isPressed = interactionSource.collectIsPressedAsState().value || selectable
    var color = GaldemexThemeTokens.colors.content().primary().value
    // Created once per call site; the next line refreshes its colour on every recomposition so
    // theme changes still apply.
    val rippleTheme = remember { MutableRippleTheme(color) }
    rippleTheme.defaultColor = color

    CompositionLocalProvider(
        flagState provides isPressed,
        LocalRippleTheme provides rippleTheme,
    ) {
        content()
    }
}
