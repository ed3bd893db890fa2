/*
 * Carries a single ip string; @Keep stops code shrinking from renaming or removing it.
 */
package com.galdemex.app.diagnostics.base

import androidx.annotation.Keep

@Keep
data class DiagnosticsIpDto(
    val ip: String
)
