package com.galdemex.base.designsystem.theme.util

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

val LocalRecomposeHighlighterEnabled = compositionLocalOf { false }

// Currently adds nothing to the modifier; enabled is not evaluated.
fun Modifier.recomposeHighlighter(enabled: Boolean? = null): Modifier =
    then(Modifier)

private val recomposeModifier = Modifier.composed(
    inspectorInfo = debugInspectorInfo {
      name = "recomposeHighlighter"
    },
    factory = {
      // Counts how often this modifier instance has been composed
      val index = remember { arrayOf(0L) }.also { it[0]++ }
      val totalCompositions = remember { mutableStateOf(0L) }
      LaunchedEffect(index[0]) {
        delay(3000)
        totalCompositions.value = index[0]
      }
      // Draw a border whose color and width depend on how many recompositions
      // happened since the composition count was last stored.
      Modifier.drawWithCache {
        onDrawWithContent {
          // Content is drawn first so the border sits on top of it.
          drawContent()
          // Recompositions since the last stored count, e.g. 5 compositions with 2 stored gives 3.
          val totalComps: Long = index[0] - totalCompositions.value
          if (size.minDimension > 0f && totalComps > 0L) {

            val (color, borderWidth) = when (totalComps) {
              1L -> Color.Blue to 1f
              2L -> Color.Green to 2.dp.toPx()
              else -> {
                // Blend between two colors, reaching the second one after 101 recompositions.
                val ratio =
                  (totalComps - 1L).toFloat() / 100f
                // Width has no upper bound: one dp per recomposition, e.g. 3 recompositions give 3
                // dp.
                lerp(
                  Color.Yellow.copy(alpha = 0.8f),
                  Color.Red.copy(alpha = 0.5f),
                  fraction = minOf(1f, ratio),
                ) to totalComps.toInt().dp.toPx()
              }
            }
            val borderWidthPx = borderWidth.toFloat()
            // A stroke is centred on the outline, so a 4 px stroke is inset by 2 px and the oval
            // shrinks by 4 px to stay inside the bounds.
            val radius = borderWidthPx / 2f
            var ovalTopLeft = Offset(radius, radius)
            var ovalSize: Size = Size(
              width = size.width - borderWidthPx,
              height = size.height - borderWidthPx,
            )
            var stroke: DrawStyle = Stroke(width = borderWidthPx)
            if (borderWidthPx * 2f > size.minDimension) {
              // If the border is too wide, fill the whole area instead.
              ovalTopLeft = Offset.Zero
              ovalSize = size
              stroke = Fill
            }
            drawOval(
              brush = SolidColor(color),
              topLeft = ovalTopLeft,
              size = ovalSize,
              style = stroke,
            )
          }
        }
      }
    },
)
