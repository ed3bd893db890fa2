package app.audioplayer.session.events

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import app.audioplayer.session.SessionEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects the events the media session sends and republishes them as one SessionEvents value.
 * Events already triggered are dropped when the next state or event arrives; at most MAX_PENDING
 * untriggered events are kept, the oldest going first.
 */
@Singleton
class SessionEventProducer @Inject constructor() {

    private val sessionEvents = MutableLiveData<SessionEvents>()
    private val pending = mutableListOf<SessionEvent>()

    fun sessionEvents(): MutableLiveData<SessionEvents> = sessionEvents

    fun publishSessionEvent(event: String?, extras: Bundle?) {
        synchronized(pending) {
            pending.removeAll { it.triggered }
            pending.add(SessionEvent(event, extras))
            if (pending.size > MAX_PENDING) pending.removeAt(0)
            sessionEvents.postValue(SessionEvents(pending.toList()))
        }
    }

    fun publishPlaybackState(state: PlaybackStateCompat) {
        synchronized(pending) {
            if (pending.removeAll { it.triggered }) {
                sessionEvents.postValue(SessionEvents(pending.toList()))
            }
        }
    }

    private companion object {
        const val MAX_PENDING = 10
    }
}
