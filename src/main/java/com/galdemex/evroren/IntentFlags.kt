/*
 * Adds FLAG_IMMUTABLE to the given PendingIntent flags on API 23 and later, and returns them
 * unchanged below that.
 */
package com.galdemex.evroren

import android.app.PendingIntent
import android.content.Intent
import android.os.Build

internal fun Intent.withImmutableFlag(
    defaultFlag: Int = PendingIntent.FLAG_UPDATE_CURRENT
): Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
    defaultFlag
} else {
    defaultFlag or PendingIntent.FLAG_IMMUTABLE
}
