/*
 * Shared event stream with no replay or buffer: emit suspends until current collectors receive the
 * event, and an event emitted with no collector is dropped.
 */
package events.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBus {

    private val eventFlow = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    suspend fun emit(event: Any) {
        eventFlow.emit(event)
    }

}
