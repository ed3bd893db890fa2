/*
 * Lets Robolectric media controllers reach their session the way a device's session binder would.
 * Each MediaSession made through the API 29+ constructor is recorded weakly, and each
 * MediaController registers itself when it is constructed. Media buttons and transport controls
 * find the controller's session by matching its token, then reflectively call that session's
 * private dispatch method with the app's own identity as caller. Metadata and events that the
 * session publishes go to every live controller with the same token, and their callbacks are
 * posted to the main looper. A controller created after metadata was set starts with the session's
 * latest metadata.
 */
package start

import android.content.Context
import android.content.Intent
import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager.RemoteUserInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.lang.ref.WeakReference

/*
 * Robolectric's media sessions never hear from their controllers: a MediaController's transport
 * controls and media buttons go to a session binder that nothing answers. Android hands them to
 * the session the controller's token names, on the session's callback; these shadows (named in
 * src/test/resources/robolectric.properties) do that, so MediaControllerCompat reaches the app's
 * MediaSessionCompat callback as it would on a device.
 */

/** Keeps every media session made, so a controller can find the one its token names, and hands what the session publishes to its controllers. */
@Implements(MediaSession::class)
class ShadowDispatchingMediaSession : ShadowMediaSession() {

    /**
     * The shadowed session, filled in by Robolectric; its token is what controllers are matched
     * by.
     */
    @RealObject
    private lateinit var session: MediaSession

    /**
     * The last metadata set, kept so that add can hand it to controllers created later.
     */
    internal var metadata: MediaMetadata? = null

    /** The constructor every other one calls (API 29 on). */
    @Implementation(minSdk = Build.VERSION_CODES.Q)
    fun __constructor__(context: Context, tag: String, sessionInfo: Bundle?) {
        // The real constructor runs first, so the session has its token before it is registered.
        Shadow.invokeConstructor(
            MediaSession::class.java, session, ClassParameter.from(Context::class.java, context),
            ClassParameter.from(String::class.java, tag), ClassParameter.from(Bundle::class.java, sessionInfo)
        )
        // Weak references do not keep a discarded session alive, and cleared entries are skipped
        // by mapNotNull in every lookup.
        synchronized(sessions) { sessions.add(WeakReference(session)) }
    }

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) {
        // Stored before the fan-out, so a controller registering afterwards still gets this value.
        this.metadata = metadata
        controllers(session).forEach { c ->
            c.setMetadata(metadata)
            // The controller's state changes at once, but each callback runs only when the test
            // idles the main looper. Iterating a copy of the callback list means a callback added
            // during the loop does not disturb it.
            c.callbacks.toList().forEach { cb -> Handler(Looper.getMainLooper()).post { cb.onMetadataChanged(metadata) } }
        }
    }

    @Implementation
    fun sendSessionEvent(event: String, extras: Bundle?) {
        // Events are not stored, so a controller registered later never sees earlier ones.
        controllers(session).forEach { c -> c.callbacks.toList().forEach { cb -> Handler(Looper.getMainLooper()).post { cb.onSessionEvent(event, extras) } } }
    }

    companion object {
        /**
         * Each list is guarded by synchronizing on itself.
         */
        private val sessions = mutableListOf<WeakReference<MediaSession>>()
        private val controllers = mutableListOf<WeakReference<MediaController>>()

        /**
         * If several live sessions carry the same token, the most recently constructed one wins.
         */
        fun session(controller: MediaController): MediaSession? =
            synchronized(sessions) { sessions.mapNotNull { it.get() } }.lastOrNull { it.sessionToken == controller.sessionToken }

        /**
         * The live controllers are copied under the lock, then filtered by token and turned into
         * their shadows outside it.
         */
        private fun controllers(session: MediaSession) = synchronized(controllers) { controllers.mapNotNull { it.get() } }
            .filter { it.sessionToken == session.sessionToken }
            .map { Shadow.extract<ShadowDispatchingMediaController>(it) }

        internal fun add(controller: MediaController) {
            synchronized(controllers) { controllers.add(WeakReference(controller)) }
            // Nothing happens when the session is gone or has never set metadata.
            session(controller)?.let { Shadow.extract<ShadowDispatchingMediaSession>(it).metadata }?.let {
                Shadow.extract<ShadowDispatchingMediaController>(controller).setMetadata(it)
            }
        }

        /** Calls the session's own dispatch method [name] (what its binder stub calls on Android) for [controller]. */
        fun dispatch(controller: MediaController, name: String, types: Array<Class<*>>, vararg args: Any?) {
            // With no live session for the token, the command is dropped without an error.
            val session = session(controller) ?: return
            val caller = RemoteUserInfo(RuntimeEnvironment.getApplication().packageName, Process.myPid(), Process.myUid())
            // The lookup needs the exact parameter list: RemoteUserInfo first, then types. A name
            // or type that does not match throws NoSuchMethodException.
            MediaSession::class.java.getDeclaredMethod(name, RemoteUserInfo::class.java, *types)
                .apply { isAccessible = true }
                .invoke(session, caller, *args)
        }
    }
}

/** A controller sees its session's metadata, and its media buttons go to the session, as MediaSessionService would pass them on. */
@Implements(MediaController::class)
class ShadowDispatchingMediaController : ShadowMediaController() {

    @RealObject
    private lateinit var controller: MediaController

    @Implementation
    override fun __constructor__(context: Context, token: MediaSession.Token) {
        // The superclass constructor stores the token, and add needs that token to find the
        // session and its metadata.
        super.__constructor__(context, token)
        ShadowDispatchingMediaSession.add(controller)
    }

    @Implementation
    fun dispatchMediaButtonEvent(keyEvent: KeyEvent): Boolean {
        // The key event travels inside an ACTION_MEDIA_BUTTON intent, which is the form
        // dispatchMediaButton takes.
        ShadowDispatchingMediaSession.dispatch(
            controller, "dispatchMediaButton", arrayOf(Intent::class.java),
            Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent)
        )
        // Reports the event as handled even when no session was found.
        return true
    }
}

/** Transport controls go to the controller's session. */
@Implements(MediaController.TransportControls::class)
class ShadowSessionTransportControls {

    @RealObject
    private lateinit var controls: MediaController.TransportControls

    private fun send(name: String, types: Array<Class<*>> = emptyArray(), vararg args: Any?) {
        // TransportControls is an inner class, so its enclosing MediaController sits in the
        // synthetic this$0 field.
        val controller = controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController
        ShadowDispatchingMediaSession.dispatch(controller, name, types, *args)
    }

    /**
     * Commands without arguments use the empty types array, which looks up a method taking only
     * RemoteUserInfo.
     */
    @Implementation fun prepare() = send("dispatchPrepare")
    @Implementation fun prepareFromMediaId(mediaId: String?, extras: Bundle?) =
        send("dispatchPrepareFromMediaId", arrayOf(String::class.java, Bundle::class.java), mediaId, extras)
    @Implementation fun prepareFromSearch(query: String?, extras: Bundle?) =
        send("dispatchPrepareFromSearch", arrayOf(String::class.java, Bundle::class.java), query, extras)
    @Implementation fun prepareFromUri(uri: Uri?, extras: Bundle?) =
        send("dispatchPrepareFromUri", arrayOf(Uri::class.java, Bundle::class.java), uri, extras)
    @Implementation fun play() = send("dispatchPlay")
    @Implementation fun playFromMediaId(mediaId: String?, extras: Bundle?) =
        send("dispatchPlayFromMediaId", arrayOf(String::class.java, Bundle::class.java), mediaId, extras)
    @Implementation fun playFromSearch(query: String?, extras: Bundle?) =
        send("dispatchPlayFromSearch", arrayOf(String::class.java, Bundle::class.java), query, extras)
    @Implementation fun playFromUri(uri: Uri?, extras: Bundle?) =
        send("dispatchPlayFromUri", arrayOf(Uri::class.java, Bundle::class.java), uri, extras)
    /**
     * Long::class.java is the primitive long class, so it matches a long parameter, and invoke
     * unboxes id.
     */
    @Implementation fun skipToQueueItem(id: Long) = send("dispatchSkipToItem", arrayOf(Long::class.java), id)
    @Implementation fun pause() = send("dispatchPause")
    @Implementation fun stop() = send("dispatchStop")
    @Implementation fun seekTo(pos: Long) = send("dispatchSeekTo", arrayOf(Long::class.java), pos)
    @Implementation fun fastForward() = send("dispatchFastForward")
    @Implementation fun skipToNext() = send("dispatchNext")
    @Implementation fun rewind() = send("dispatchRewind")
    @Implementation fun skipToPrevious() = send("dispatchPrevious")
    @Implementation fun setRating(rating: Rating?) = send("dispatchRate", arrayOf(Rating::class.java), rating)
    /**
     * Float::class.java likewise names the primitive float parameter.
     */
    @Implementation fun setPlaybackSpeed(speed: Float) = send("dispatchSetPlaybackSpeed", arrayOf(Float::class.java), speed)
    @Implementation fun sendCustomAction(action: String, args: Bundle?) =
        send("dispatchCustomAction", arrayOf(String::class.java, Bundle::class.java), action, args)
}
