/*
 * Declares the event logging contract: raw parameter maps, named events with or without
 * parameters, and consumable events, including building parameters from a nullable consumable.
 */
package analytics3

import com.galdemex.base.models.consumable.Consumable

interface EventLogger {
    fun logEvents(params: HashMap<String, Any>)
    fun logConsumableEvent(start: String, consumable: Consumable)
    fun buildConsumableParams(consumable: Consumable?): Map<String, Any>
    fun logEventWithParams(key: String, params: Map<String, Any>)
    fun logEvent(key: String)
}
