/*
 * Wraps a single throttle value; @Keep stops code shrinking from removing or renaming it.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class LiveListeners(
    val throttleValue: Long
)
