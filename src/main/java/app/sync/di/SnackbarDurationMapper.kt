/*
 * Maps exact Int values to snackbar durations; any other value gives Indefinite.
 */
package app.sync.di

import androidx.compose.material.SnackbarDuration

fun Int.toSnackbarDuration(): SnackbarDuration = when (this) {
    4_000 -> SnackbarDuration.Short
    10_000 -> SnackbarDuration.Long
    else -> SnackbarDuration.Indefinite
}
