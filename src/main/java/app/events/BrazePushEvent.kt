/*
 * Wraps a push event type and its notification payload as a value object whose equality and hash
 * both cover the two fields, with toString naming each.
 */
package app.events

import com.braze.enums.BrazePushEventType
import com.braze.models.push.BrazeNotificationPayload

internal class BrazePushEvent(private val eventType: BrazePushEventType, private val notificationPayload: BrazeNotificationPayload) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so the check returns false before the cast below.
        if (javaClass != other?.javaClass) return false

        other as BrazePushEvent

        if (eventType != other.eventType) return false
        if (notificationPayload != other.notificationPayload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + notificationPayload.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrazePushEvent(eventType=$eventType, notificationPayload=$notificationPayload)"
    }

}
