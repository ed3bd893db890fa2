/*
 * Bundles a trigger event, trigger action, in-app message and optional user id into a value object
 * whose equality covers all four fields, while toString prints only the message as JSON.
 */
package app.events

import bo.app.d8
import bo.app.h8
import com.braze.models.inappmessage.IInAppMessage
import com.braze.support.getPrettyPrintedString

/**
 * This class represents a triggered In-App Message event, together with an optional user id.
 */
internal class TriggeredInAppMessage(
    val triggerEvent: d8,
    val triggerAction: h8,
    val inAppMessage: IInAppMessage,
    private val userId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggeredInAppMessage) return false

        if (triggerEvent != other.triggerEvent) return false
        if (triggerAction != other.triggerAction) return false
        if (inAppMessage != other.inAppMessage) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = triggerEvent.hashCode()
        result = 31 * result + triggerAction.hashCode()
        result = 31 * result + inAppMessage.hashCode()
        // A null user id contributes 0, so equal objects with null ids still hash alike.
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The trigger fields and user id are left out of this text, so two unequal objects can
        // print identically.
        return inAppMessage.forJsonPut().getPrettyPrintedString()
    }
}
