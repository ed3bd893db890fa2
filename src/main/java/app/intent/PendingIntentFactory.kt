/*
 * Builds a PendingIntent from the Context the caller supplies.
 */
package app.intent

import android.app.PendingIntent
import android.content.Context

interface PendingIntentFactory {
    fun create(context: Context): PendingIntent
}
