/*
 * Formats a debug analytics event as plain text with Event, Properties and Providers sections. It
 * places that text on the system clipboard, labelled with the event name, and shows a short toast.
 */
package com.galdemex.feature.selvalia.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import analytics.debug.AnalyticsDebugEvent
import org.joda.time.DateTime

/**
 * Renders only the time of day to the millisecond, e.g. 14:03:07.042; the date part is dropped.
 */
fun DateTime.pretty() = toString("HH:mm:ss.SSS")

fun AnalyticsDebugEvent.copyEventToClipboard(context: Context){
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    val eventText = buildString {
        append("Event\n")
        append("${eventName}\n")
        append("\n")
        append("Properties\n")
        properties.forEach { property ->
            append("${property.key}: ${property.value}\n")
        }
        append("\n")
        append("Providers\n")
        append(providers.joinToString(", "))
    }

    val clip = ClipData.newPlainText(eventName, eventText)
    clipboard.setPrimaryClip(clip)

    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show()
}
