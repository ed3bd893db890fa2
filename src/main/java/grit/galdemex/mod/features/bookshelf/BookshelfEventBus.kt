package grit.galdemex.mod.features.bookshelf

import com.galdemex.base.models.SLBook
import com.galdemex.base.util.ConsumableEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Singleton event bus for [ConsumableEvent]s of [SLBook].
 *
 * - **replay = 1** — retains the latest event; late subscribers don't miss it.
 * - **DROP_OLDEST** — when the buffer is full, the oldest event is dropped instead of suspending.
 */
@Singleton
class BookshelfEventBus @Inject constructor() {
    /**
     * Holds up to 101 events (1 replay plus 100 extra). Because overflow drops the oldest, tryEmit
     * never fails.
     */
    private val _mutableEvents =
        MutableSharedFlow<ConsumableEvent<SLBook>>(
            replay = 1,
            extraBufferCapacity = 100,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    /**
     * Exposed as mutable, so any holder can emit as well as collect.
     */
    val events: MutableSharedFlow<ConsumableEvent<SLBook>> = _mutableEvents
}
