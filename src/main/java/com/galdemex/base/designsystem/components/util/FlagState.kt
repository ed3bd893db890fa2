package com.galdemex.base.designsystem.components.util

import androidx.compose.runtime.staticCompositionLocalOf

// Boolean composition local, false unless provided.
val flagState = staticCompositionLocalOf { false }
