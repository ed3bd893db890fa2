package com.galdemex.base.util

import android.content.Context
import androidx.annotation.Px

/**
 * Supplies padding in pixels, defaulting to zero unless an implementer overrides it.
 */
interface PaddingProvider {
    @Px fun getPadding(context: Context) = 0
}
