/*
 * Holds one composable lambda that takes an Int n and shows a SimpleChip with the text "+n".
 */
package com.galdemex.base.uicomponents.review

import androidx.compose.runtime.Composable
import app.settings3.SimpleChip

internal object EmotionsRowSingletons {
    internal val `emotionsRowLambda`: @Composable (Int) -> Unit = { it: Int ->
        SimpleChip(text = "+$it")
    }
}
