/*
 * Wraps the Compose chip from app.galtalin in a classic Android View, so XML layouts and
 * non-Compose code can place it. The text and onClick properties write into Compose state, so
 * setting either from outside recomposes Content with the new value. The background colour is
 * picked from the view's isSelected flag when Content composes, and the label colour is a fixed
 * resource.
 */
package com.galdemex.base.uicomponents

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.ContextCompat
import com.example.base.uicomponents.R
import com.galdemex.base.designsystem.theme.GaldemexTheme
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

class Chip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backing state for text, held in mutableStateOf so that a write through the setter is
     * observed by Content and triggers recomposition.
     */
    private val textState = mutableStateOf("")

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    /**
     * Until a caller assigns onClick, a tap shows a short toast through ToastClickAction.
     */
    private val onClickState = mutableStateOf<() -> Unit>(ToastClickAction(context))

    var onClick: () -> Unit
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    @Composable
    override fun Content() {
        GaldemexTheme {
            // The fully qualified name calls the Compose chip rather than this view class of the
            // same simple name.
            app.galtalin.Chip(
                text = text,
                color = Color(
                    ContextCompat.getColor(
                        context,
                        if (isSelected) {
                            com.galdemex.base.ui.R.color.colorAccent
                        } else {
                            R.color.chip_background
                        },
                    ),
                ),
                textStyle = GaldemexThemeTokens.typography.getBody().copy(
                    color = Color(
                        ContextCompat.getColor(
                            context,
                            R.color.chip_label,
                        ),
                    ),
                    fontWeight = FontWeight.Normal,
                ),
                onClick = onClick,
            )
        }
    }
}
