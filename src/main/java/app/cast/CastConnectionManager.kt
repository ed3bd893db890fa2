/*
 * Keeps a StateFlow of CastViewState in step with the Cast framework for the UI to observe.
 * registerCastListeners seeds the flow from the current session and cast state, then attaches a
 * session listener and a cast-state listener. After that, those callbacks overwrite the flow.
 * unregisterCastListeners detaches the same listener instances, so the two calls should be made as
 * a pair. The listeners are held in fields because removal only works when the instance that was
 * added is passed again.
 */
package app.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import app.cast2.CastViewState
import castsupport.CastContextHelper
import com.google.android.gms.cast.CastStatusCodes
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class CastConnectionManager @Inject constructor(
    private val context: Context,
) {
    private val _castState = MutableStateFlow(CastViewState())
    val castState: StateFlow<CastViewState> = _castState

    /**
     * Uses the context passed in here rather than the injected one, so the route button can be
     * bound to the caller's own context.
     */
    fun attachRouteButton(mediaRouteButton: MediaRouteButton, context: Context) {
        CastContextHelper.setUpMediaRouteButton(mediaRouteButton, context)
    }

    fun registerCastListeners() {
        try {
            // Always uses the application context. Any IllegalStateException raised during lookup
            // or registration falls to the catch, which resets the flow to a default
            // CastViewState.
            val castContext = CastContextHelper.getCastContext(context.applicationContext)
            val sessionManager = castContext?.sessionManager
            val session =
                sessionManager?.currentCastSession
            Timber.d("CastSession isConnected ${session?.isConnected}")

            // The session is read before the listeners are added, so a change between the two
            // steps shows up only through a later callback.
            sessionManager?.addSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
            castContext?.addCastStateListener(castStateListener)

            // Connected session: shows the device's friendly name, or an empty string if it has no
            // cast device, and is marked as casting. Otherwise the button is visible unless the
            // framework reports NO_DEVICES_AVAILABLE. A null castContext compares null against
            // that constant, which is unequal, so the result is visible.
            _castState.value = if (session?.isConnected == true) {
                val deviceName = session.castDevice?.friendlyName ?: ""
                val isCasting = true
                CastViewState(deviceName, isCasting)
            } else {
                when {
                    castContext?.castState != CastState.NO_DEVICES_AVAILABLE -> {
                        CastViewState(isVisible = true)
                    }
                    else -> {
                        CastViewState()
                    }
                }
            }
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
            _castState.value = CastViewState()
        }
    }

    /**
     * Removal needs the same sessionListener and castStateListener objects that
     * registerCastListeners added. An IllegalStateException here is only logged and leaves the
     * flow unchanged.
     */
    fun unregisterCastListeners() {
        try {
            val castContext = CastContextHelper.getCastContext(context.applicationContext)
            castContext?.sessionManager?.removeSessionManagerListener(
                sessionListener,
                CastSession::class.java
            )
            castContext?.removeCastStateListener(castStateListener)
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
        }
    }

    /**
     * Only terminal or steady events change state. Start and resume publish the device name, while
     * end, failure and suspension publish an empty name. The intermediate callbacks (starting,
     * ending, resuming) only log.
     */
    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            Timber.d("onSessionEnded ${CastStatusCodes.getStatusCodeString(error)}")
            setConnectedDevice("")
        }

        override fun onSessionEnding(session: CastSession) {
            Timber.d("onSessionEnding")
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
            Timber.d("onSessionResumeFailed ${CastStatusCodes.getStatusCodeString(error)}")
            setConnectedDevice("")
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            Timber.d("onSessionResumed $wasSuspended on device ${session.castDevice?.friendlyName}")
            val deviceName = session.castDevice?.friendlyName ?: ""
            setConnectedDevice(deviceName)
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
            Timber.d("onSessionResuming $sessionId")
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
            Timber.d("onSessionStartFailed ${CastStatusCodes.getStatusCodeString(error)}")
            setConnectedDevice("")
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            Timber.d("onSessionStarted $sessionId on device ${session.castDevice?.friendlyName}")
            val deviceName = session.castDevice?.friendlyName ?: ""
            setConnectedDevice(deviceName)
        }

        override fun onSessionStarting(session: CastSession) {
            Timber.d("onSessionStarting on device ${session.castDevice?.friendlyName}")
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
            Timber.d("onSessionSuspended ${CastStatusCodes.getStatusCodeString(reason)}")
            setConnectedDevice("")
        }
    }

    /**
     * Always keeps the button visible. An empty name means no session is active.
     */
    private fun setConnectedDevice(deviceName: String) {
        _castState.value = CastViewState(deviceName, isVisible = true)
    }

    /**
     * Only NO_DEVICES_AVAILABLE yields the default state. Every other cast state gives a visible
     * state with no device name.
     */
    private fun mapCastState(activeCastState: Int): CastViewState {
        return when (activeCastState) {
            CastState.NO_DEVICES_AVAILABLE -> CastViewState()
            else -> CastViewState(isVisible = true)
        }
    }

    /**
     * Replaces the whole value on every cast-state change, so a device name set earlier by a
     * session callback is not carried over.
     */
    private val castStateListener = CastStateListener { activeCastState ->
        Timber.d("cast state listener = $activeCastState")
        _castState.value = mapCastState(activeCastState)
    }
}
