package app.audioplayer.session.events

import app.audioplayer.session.SessionEvent

/**
 * The session events published together, in the order they arrived.
 */
data class SessionEvents(val events: List<SessionEvent>)
