/*
 * Draws a cover inside a clickable, themed surface and stacks caller-supplied status and progress
 * content and an optional colour overlay on top, all positioned against the cover inside a single
 * ConstraintLayout. The cover's shape is computed once and reused for both the surface outline and
 * the cover border. The cover content receives a modifier that binds it to the cover reference.
 * The status content receives the layout scope, that reference and three prebuilt anchored
 * modifiers.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galdemex.base.designsystem.components.images

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galdemex.base.designsystem.components.util.clickable
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens
import com.galdemex.base.designsystem.theme.util.rememberRippleTheme
import com.galdemex.base.designsystem.theme.util.recomposeHighlighter

@Composable
fun CoverContainer(
    modifier: Modifier = Modifier,
    coverContainerParams: CoverContainerParams,
    onClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    coverImageContent: @Composable (Modifier) -> Unit,
    statusAndProgressContent: @Composable (StatusAndProgressContentParams) -> Unit,
) {
    // A custom shape wins; otherwise the corner radius comes from radiusForCover using the size
    // and formats, so the surface and the border share one outline.
    val shape = coverContainerParams.customShape
        ?: RoundedCornerShape(
            radiusForCover(
                coverContainerParams.size,
                coverContainerParams.formats
            )
        )

    // The cover ripple colour is provided to everything composed inside this block.
    CompositionLocalProvider(
        LocalRippleTheme provides rememberRippleTheme(
            color = GaldemexThemeTokens.colors.cover.ripple.color,
        )
    ) {
        BoxWithConstraints(
            modifier = modifier.recomposeHighlighter(),
            contentAlignment = Alignment.Center,
        ) {
            Surface(
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    onClick = onClick,
                ),
                shape = shape,
                color = GaldemexThemeTokens.colors.background,
            ) {
                ConstraintLayout {
                    // Every other child in this layout is linked to this reference, so it acts as
                    // the anchor for all overlays.
                    val cover = createRef()

                    // The caller must apply this modifier to its image. Otherwise nothing is bound
                    // to the cover reference that the anchored modifiers below link to.
                    val coverModifier = Modifier
                        .constrainAs(cover) {
                            applyCoverConstraints(coverContainerParams)
                        }
                        .border(
                            GaldemexThemeTokens.dimensions.borderWidth,
                            GaldemexThemeTokens.colors.cover.border.primary.color,
                            shape,
                        )

                    // Modifiers anchored to the cover, handed to the status and progress content
                    val centeredModifier = Modifier.constrainAs(createRef()) {
                        // All four edges are linked without a fill dimension, so the child keeps
                        // its own size and is centered over the cover.
                        top.linkTo(cover.top)
                        bottom.linkTo(cover.bottom)
                        start.linkTo(cover.start)
                        end.linkTo(cover.end)
                    }

                    // Only two edges are pinned, so the child keeps its own size and sits in the
                    // cover's bottom-end corner.
                    val bottomEndModifier = Modifier.constrainAs(createRef()) {
                        bottom.linkTo(cover.bottom)
                        end.linkTo(cover.end)
                    }

                    val bottomModifier = Modifier.constrainAs(createRef()) {
                        start.linkTo(cover.start)
                        end.linkTo(cover.end)
                        bottom.linkTo(cover.bottom)
                        // This stretches the child to the cover's full width while it keeps its
                        // own height along the bottom edge.
                        width = Dimension.fillToConstraints
                    }

                    // Emission order sets stacking: the image first, the status content above it,
                    // and the overlay last, on top of both.
                    coverImageContent(coverModifier)

                    // The scope itself is passed along, so the content can create extra references
                    // and constraints against the cover beyond the three ready-made modifiers.
                    statusAndProgressContent(
                        StatusAndProgressContentParams(
                            this,
                            cover,
                            centeredModifier,
                            bottomEndModifier,
                            bottomModifier,
                        )
                    )

                    CoverOverlayColor(
                        cover = cover,
                        overlayColor = coverContainerParams.overlayColor,
                    )
                }
            }
        }
    }
}

/**
 * Tints the cover with a box that matches its bounds. When the colour is null, nothing is emitted
 * and no reference is created.
 */
@Composable
private fun ConstraintLayoutScope.CoverOverlayColor(
    cover: ConstrainedLayoutReference,
    overlayColor: Color? = null,
) {
    overlayColor?.let { color ->
        val overlay = createRef()

        Box(
            Modifier
                .constrainAs(overlay) {
                    top.linkTo(cover.top)
                    bottom.linkTo(cover.bottom)
                    start.linkTo(cover.start)
                    end.linkTo(cover.end)
                    // Both fill dimensions are needed because an empty Box would otherwise measure
                    // to zero size and draw no colour.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(color)
        )
    }
}
