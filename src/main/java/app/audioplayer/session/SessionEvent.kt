/*
 * Holds a session event name and its extras bundle, either of which may be null.
 */
package app.audioplayer.session

import android.os.Bundle
import util2.OncePerPeriod

data class SessionEvent(val event: String?, val extras: Bundle?) : OncePerPeriod()
