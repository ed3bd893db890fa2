/*
 * Stacks a bird image above caller content in a column that centres both horizontally and packs
 * them to the top. The image gets end padding equal to the theme's horizontal spacing and is
 * nudged slightly down.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons4.IconSet
import app.icons4.Images
import app.icons5.OneBird
import com.galdemex.base.designsystem.theme.GaldemexThemeTokens

@Composable
fun Bird(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {

        // The padding comes before the offset, so the offset shifts the padded image by 0.15 dp
        // without changing its measured size or the content's position.
        Image(
            imageVector = IconSet.Images.OneBird,
            contentDescription = "bird",
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = GaldemexThemeTokens.spaces.horizontalSpacing,
                    bottom = 0.dp
                )
                .offset(y = 0.15.dp),
        )
        // The content is emitted after the image, so it sits directly below it.
        content()
    }
}
