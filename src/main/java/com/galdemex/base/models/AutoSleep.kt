/*
 * Holds one integer sleeptime setting, and @Keep stops shrinking from removing it.
 */
package com.galdemex.base.models

import androidx.annotation.Keep

@Keep
data class AutoSleep(val sleeptime: Int)
