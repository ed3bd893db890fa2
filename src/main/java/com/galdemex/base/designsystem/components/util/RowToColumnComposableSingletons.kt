/*
 * Holds three composable lambdas that draw nothing, each kept as one shared instance in this
 * object.
 */
package com.galdemex.base.designsystem.components.util

import androidx.compose.runtime.Composable

internal object RowToColumnComposableSingletons {
    val rowToColumnLambda1: @Composable () -> Unit = {}
    val rowToColumnLambda2: @Composable () -> Unit = {}
    val rowToColumnLambda3: @Composable () -> Unit = {}
}
