/*
 * Single-method composable interface that renders with a caller-supplied Modifier and can be
 * written as a lambda.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun interface ContentComposable {
    @Composable
    fun render(modifier: Modifier)
}
