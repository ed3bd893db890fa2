/*
 * Keeps one STOMP session over a WebSocket that announces which book a customer is listening to,
 * stops when the server reports listening elsewhere, and can stream live listener counts for that
 * book. The control handler runs on the thread that builds the manager: it starts and quits a
 * background HandlerThread and forwards analytics. The service handler on that background thread
 * does every session step. A start runs client setup, thread start, connect, stop-topic subscribe
 * and listening request, each step queueing the next. Stopping posts stopSessionTask, which routes
 * a disconnect through the service handler, clears ralbeNiaRunning and quits the thread.
 */
package app.ralbenia;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.audio.data.AudioPlaybackState;

import analytics3.PlayerAnalytics;

import app.galdemex.audioplayer.playback.metadata.LiveListenersCountMessage;

import com.galdemex.evroren.websocket.RalbeNiaMessage;
import com.galdemex.evroren.websocket.ListeningRequestMessage;

import featureflags.Flags;

import java.lang.reflect.Type;

import org.glassfish.tyrus.client.ClientManager;
import org.glassfish.tyrus.container.grizzly.client.GrizzlyClientContainer;
import org.springframework.messaging.converter.MappingJackson2MessageConverter;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.messaging.WebSocketStompClient;

import timber.log.Timber;

public class RalbeNiaManager {

    // Messages handled by the control handler
    private static final int START_SERVICE_HANDLER = 1;
    private static final int QUIT_HANDLER_THREAD = 2;
    /**
     * Sent when live counts are subscribed; it only triggers the connect analytics event.
     */
    private static final int START_PLAY_TIMER = 3;
    /**
     * Carries, as a Long in obj, the milliseconds from live-count subscription to the first count
     * frame.
     */
    private static final int REPORT_PLAYED_SECONDS = 4;

    // Messages handled by the service handler; any other value connects the web socket
    private static final int SEND_STOMP_SESSION_MESSAGE = 4;
    private static final int MSG_SEND_DISCONNECT_FRAME = 5;
    private static final int SUBSCRIBE_LIVE_LISTENERS = 6;
    /**
     * Handled exactly like MSG_SEND_DISCONNECT_FRAME, so it ends the whole session, not just the
     * count subscription.
     */
    private static final int UNSUBSCRIBE_LIVE_LISTENERS = 7;
    /**
     * Queued on connect; its handling subscribes to the stop-listening topic, which then queues
     * SEND_STOMP_SESSION_MESSAGE.
     */
    private static final int SUBSCRIBE_CONCURRENT_LISTENING = 8;

    private static final String url = "wss://ws.bookstream.example/ralbeNiaService";

    private RalbeNiaListener listener;

    public interface RalbeNiaListener {
        void onConnected();
        void onInterrupted();
        void onConnectionError();
        void onListenersCountChanged(LiveListenersCountMessage listenersCountMessage, long listenerCountThrottle);
    }

    /**
     * Only stores collaborators; no thread or connection exists until startRalbeNia.
     */
    public RalbeNiaManager(RalbeNiaListener listener, Flags featureToggles, AudioPlaybackState throttleProvider, PlayerAnalytics playerAnalytics) {
        this.listener = listener;
        this.featureToggles = featureToggles;
        this.throttleProvider = throttleProvider;
        this.playerAnalytics = playerAnalytics;
    }

    private final class ControlHandler extends Handler {

        /**
         * HandlerThread.getLooper blocks until the new thread has prepared its Looper, so the
         * returned Looper is ready for a Handler.
         */
        private synchronized Looper startHandlerThread() {
            handlerThread = new HandlerThread("ServiceStartArguments", THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();

            return handlerThread.getLooper();
        }

        private void startServiceHandler() {

            // Without this guard a second start would replace the live thread and service handler
            // and connect again.
            if(ralbeNiaRunning){
                Timber.d("is already running - ignore start request: %s and bookId %s", customerId, consumableId);
                return;
            }

            Looper serviceLooper = startHandlerThread();
            serviceHandler = new ServiceHandler(serviceLooper);
            Timber.d("ServiceHandler created");

            // obtainMessage() leaves what at 0, a code the service handler does not list, so this
            // first message runs connectWebSocket on the new thread.
            Message msg = serviceHandler.obtainMessage();
            serviceHandler.sendMessage(msg);

            // Set only after the service handler exists, so isRalbeNiaRunning never
            // sees running without a handler from this path.
            ralbeNiaRunning = true;
        }

        private void initialiseWebSocket() {
            // The client is built once per manager and kept across stops, so later starts reuse
            // it.
            if(stompClient == null) {
                Timber.d("initialiseWebSocket");
                checkThread();

                final StandardWebSocketClient webSocketClient = new StandardWebSocketClient(ClientManager.createClient(GrizzlyClientContainer.class.getName()));

                stompClient = new WebSocketStompClient(webSocketClient);
                // Jackson converts outgoing ListeningRequestMessage objects and incoming frames
                // into the types the frame handlers declare.
                stompClient.setMessageConverter(new MappingJackson2MessageConverter());

                final ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
                // The scheduler must be initialised before use, because Spring sends and checks
                // STOMP heartbeats on it.
                scheduler.afterPropertiesSet();
                // Heartbeats every 10,000 ms in both directions: one is sent each 10 s and one is
                // expected from the server each 10 s.
                stompClient.setDefaultHeartbeat(new long[]{10_000, 10_000});
                stompClient.setTaskScheduler(scheduler);
            }
        }

        private synchronized void quitHandlerThread() {
            Timber.d("quitHandlerThread");
            // Skips quitting if ralbeNiaRunning is true again, so a restart that followed the
            // disconnect keeps its thread.
            if (!ralbeNiaRunning && handlerThread != null) {
                Timber.d("quit");
                handlerThread.quit();
                handlerThread = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Client setup must come first, since the first service message connects through
            // stompClient and returns early if it is null.
            if(msg.what == START_SERVICE_HANDLER) {
                initialiseWebSocket();
                startServiceHandler();
            } else if (msg.what == QUIT_HANDLER_THREAD) {
                quitHandlerThread();
            } else if(msg.what == START_PLAY_TIMER) {
                playerAnalytics.trackLiveListenersConnect();
            } else if(msg.what == REPORT_PLAYED_SECONDS) {
                // obj is the boxed elapsed time from liveListenersCountHandler; any other payload
                // is ignored.
                if(msg.obj instanceof Long) {
                    playerAnalytics.trackLiveListenersConnected((Long)msg.obj);
                }
            }
        }
    }

    /**
     * Teardown entry point, always posted to the control handler, from stop requests, errors,
     * interrupts and the inconsistent-state check.
     */
    private Runnable stopSessionTask = new Runnable() {
        @Override
        public void run() {
            releaseResources();
        }

        private synchronized void releaseResources() {
            Timber.d("releaseResources");
            checkThread();
            unStomp();
        }

        private synchronized void unStomp() {
            Timber.d("unStomp");
            checkThread();
            // With a session, the disconnect itself runs on the service thread, ordered after any
            // session work already queued there.
            if (serviceHandler != null && stompSession != null) {
                Timber.d("MSG_SEND_DISCONNECT_FRAME");
                serviceHandler.sendMessage(serviceHandler.obtainMessage(MSG_SEND_DISCONNECT_FRAME));
            } else {
                if (serviceHandler == null) {
                    Timber.w("serviceHandler is null");
                }
                if (stompSession == null) {
                    Timber.w("mStompSession is null");
                }
                if (stompSession != null && !stompSession.isConnected()){
                    Timber.w("mStompSession is not connected");
                }
            }


            // No session means nothing to disconnect, so the task clears the running flag and
            // quits the thread itself. When a session exists, disconnectStomp does this instead.
            if (stompSession == null) {
                ralbeNiaRunning = false;
                Timber.d("stop session was already null");
                controlHandler.sendEmptyMessage(QUIT_HANDLER_THREAD);
            }
        }
    };

    /**
     * liveListenersSubscribed belongs to each instance, so every new start begins unsubscribed.
     */
    private final class ServiceHandler extends Handler {

        private boolean liveListenersSubscribed = false;

        ServiceHandler(Looper looper) {
            super(looper);
        }

        private void disconnectStomp() {
            // Queued subscribe and send messages are dropped first so none of them runs against
            // the session that is about to be cleared.
            if(serviceHandler != null) {
                serviceHandler.removeMessages(SUBSCRIBE_LIVE_LISTENERS);
                serviceHandler.removeMessages(UNSUBSCRIBE_LIVE_LISTENERS);
                serviceHandler.removeMessages(SUBSCRIBE_CONCURRENT_LISTENING);
                serviceHandler.removeMessages(SEND_STOMP_SESSION_MESSAGE);
            }

            try {
                if (stompSession != null && stompSession.isConnected()) {
                    Timber.d("disconnect from stompClient");
                    stompSession.disconnect();
                }

                stompSession = null;

            } catch (Exception ex) {
                Timber.d(ex);
            } finally {
                ralbeNiaRunning = false;
                if(stompClient != null) {
                    stompClient.stop();
                }
                controlHandler.sendEmptyMessage(QUIT_HANDLER_THREAD);
            }
            connecting = false;
        }

        private void sendListening(final StompSession stompSession) {
            // The request goes out only when concurrent listening is not allowed; it carries the
            // device, the book and whether live counts are on.
            if (!ralbeNiaAllowed) {
                Timber.d("send I am listening to this book: %s", consumableId);

                ListeningRequestMessage requestMessage = new ListeningRequestMessage(deviceId, consumableId, liveListenersEnabled);
                // For customerId 42 the destination is /app/listening.42.
                StompSession.Receiptable receipt = stompSession.send("/app/listening." + customerId, requestMessage);
                Timber.d("ReceiptId: %s", receipt.getReceiptId());
            } else {
                Timber.d("Concurrent listening is allowed");
            }
        }

        private synchronized void sendListeningIfConnected() {
            Timber.d("sendStompSessionMessageHelper");
            checkThread();

            // The session is checked again because it may have dropped between queueing and
            // handling this message.
            if (serviceHandler != null && stompSession != null && stompSession.isConnected()) {
                sendListening(stompSession);
            } else {
                Timber.w("could not send stomp session message");
                connecting = false;
            }
        }

        private synchronized void connectWebSocket() {

            // stompClient is only set by initialiseWebSocket, so null here means that setup has
            // not run.
            if(stompClient == null) {
                return;
            }

            Timber.d("stomp - connect to web socket");
            checkThread();

            StompHeaders connectHeaders = new StompHeaders();
            connectHeaders.add("login","listener_user");
            connectHeaders.add("passcode","PASSCODE_PLACEHOLDER");

            stompClient.connect(url, (WebSocketHttpHeaders) null, connectHeaders, new StompSessionHandlerAdapter() {
                public void afterConnected(final StompSession session, StompHeaders connectedHeaders) {
                    Timber.d("connected to stompClient");
                    // The session is stored before the subscribe messages are queued, because
                    // their handling reads this field, not the callback argument.
                    RalbeNiaManager.this.stompSession = session;
                    // The concurrent-listening subscription is queued first, so a live-count
                    // subscribe, if any, follows it on the service thread.
                    serviceHandler.sendMessage(serviceHandler.obtainMessage(SUBSCRIBE_CONCURRENT_LISTENING));
                    if (subscribeLiveOnConnect) {
                        serviceHandler.sendMessage(serviceHandler.obtainMessage(SUBSCRIBE_LIVE_LISTENERS));
                    }

                    listener.onConnected();
                }

                @Override
                public void handleException(StompSession session, StompCommand command, StompHeaders headers, byte[] payload, Throwable exception) {
                    Timber.w("handleException");
                    Timber.d(exception);
                    // Protocol errors tear the session down and also report onConnectionError;
                    // transport errors below only tear down.
                    controlHandler.post(stopSessionTask);
                    listener.onConnectionError();
                }

                @Override
                public void handleTransportError(StompSession session, Throwable exception) {
                    Timber.w("handleTransportError");
                    Timber.d(exception);
                    controlHandler.post(stopSessionTask);
                }

                @Override
                public void handleFrame(StompHeaders headers, Object payload) {
                    Timber.d("RalbeNia:handleframe with unknown payload %s", payload);
                }
            });
        }

        private void subscribeRalbeNia(final StompSession stompSession) {
            if(stompSession != null) {
                Timber.d("subscribeRalbeNia");

                // For customerId 42 this subscribes to /user/topic/stop.listening.42, and the
                // listening request is queued after the subscribe call.
                stompSession.subscribe("/user/topic/stop.listening." + customerId, stopListeningHandler);
                serviceHandler.sendMessage(serviceHandler.obtainMessage(SEND_STOMP_SESSION_MESSAGE));
            } else {
                Timber.w("session is null, did not subscribe concurrent listening");
            }
        }

        private void subscribeLiveListeners(final StompSession stompSession) {
            Timber.d("subscribeLiveListeners");
            checkThread();

            // Subscribes at most once per service handler, only with a session and only when live
            // counts were enabled at start.
            if(!liveListenersSubscribed && stompSession != null && liveListenersEnabled) {
                Timber.d("subscribeLiveListeners - session.subscribe");
                stompSession.subscribe("/user/topic/count.consumable." + consumableId, liveListenersCountHandler);
                liveListenersSubscribed = true;
                // Starts the analytics timer and records the subscribe time that the first count
                // frame measures against.
                controlHandler.sendEmptyMessage(START_PLAY_TIMER);
                liveListenersStartTime = SystemClock.elapsedRealtime();
            } else if (liveListenersSubscribed && liveListenersEnabled){
                Timber.d("was already subscribed to live listeners");
            } else {
                Timber.w("did not subscribe to LiveListeners");
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Any exception in a step is logged and turned into a full teardown through
            // stopSessionTask.
            try {
                if(msg.what == SUBSCRIBE_LIVE_LISTENERS) {
                    subscribeLiveListeners(stompSession);
                } else if (msg.what == SUBSCRIBE_CONCURRENT_LISTENING) {
                    subscribeRalbeNia(stompSession);
                } else if(msg.what == SEND_STOMP_SESSION_MESSAGE) {
                    sendListeningIfConnected();
                } else if (msg.what == MSG_SEND_DISCONNECT_FRAME || msg.what == UNSUBSCRIBE_LIVE_LISTENERS) {
                    disconnectStomp();
                } else {
                    connectWebSocket();
                }
            } catch (final Exception ex) {
                Timber.d(ex);
                controlHandler.post(stopSessionTask);
            }
        }
    }

    private WebSocketStompClient stompClient;
    /**
     * Set in afterConnected and cleared in disconnectStomp; the public methods, the service thread
     * and stopSessionTask all read it.
     */
    private StompSession stompSession;
    private HandlerThread handlerThread;
    private ServiceHandler serviceHandler;

    private Flags featureToggles;
    private AudioPlaybackState throttleProvider;
    private PlayerAnalytics playerAnalytics;

    private String customerId;
    private String consumableId;
    private String deviceId;
    /**
     * True means concurrent listening is allowed: no listening request is sent and server stop
     * messages are ignored.
     */
    private boolean ralbeNiaAllowed;
    private volatile boolean connecting = false;
    /**
     * Copied from featureToggles.isStaticDisabled() at each start; every live-count subscription
     * checks it.
     */
    private volatile boolean liveListenersEnabled = false;
    /**
     * Set only when the caller asked and live counts are enabled; afterConnected reads it once.
     */
    private volatile boolean subscribeLiveOnConnect = false;
    /**
     * True from startServiceHandler until disconnectStomp or stopSessionTask clears it;
     * quitHandlerThread acts only while it is false.
     */
    private volatile boolean ralbeNiaRunning = false;

    /**
     * -1 means no pending measurement; it is set on subscribe and reset after the first count
     * frame, so each subscription reports at most one duration.
     */
    private long liveListenersStartTime = -1;

    /**
     * Handler() binds to the Looper of the thread constructing the manager, so that thread needs a
     * Looper and runs every control message.
     */
    private Handler controlHandler = new ControlHandler();

    public synchronized boolean isRalbeNiaRunning() {
        // Running without a service handler is inconsistent; teardown is scheduled, but this call
        // still returns true.
        if(ralbeNiaRunning && serviceHandler == null) {
            Timber.w("serviceHandler is null but ralbeNiaServiceIsRunning is true");
            controlHandler.post(stopSessionTask);
        }
        return ralbeNiaRunning;
    }

    public synchronized boolean isRunningForBook(String consumableId) {
        // The argument must be non-null; before any start the stored id is null and this returns
        // false.
        return consumableId.equals(this.consumableId) && isRalbeNiaRunning();
    }

    public synchronized void stopRalbeNia() {
        // Without a client no start has been handled yet, so there is nothing to tear down.
        if (stompClient != null) {
            // Queued start, quit and stop work is cleared first, so only this teardown remains
            // queued on the control handler.
            controlHandler.removeMessages(START_SERVICE_HANDLER);
            controlHandler.removeMessages(QUIT_HANDLER_THREAD);
            controlHandler.removeCallbacks(stopSessionTask);
            controlHandler.post(stopSessionTask);
        }
    }

    public synchronized void startRalbeNia(String customerId, String consumableId, String deviceId, Boolean ralbeNiaAllowed, boolean subscribeLiveOnConnect) {

        Timber.d("startRalbeNia with customerId: %s and consumableId: %s and subscribeLiveListeners %s, deviceId: %s", customerId, consumableId, subscribeLiveOnConnect, deviceId);

        // Worked case: subscribeLiveOnConnect true with isStaticDisabled() false gives
        // liveListenersEnabled false and no live subscription on connect.
        this.liveListenersEnabled = featureToggles.isStaticDisabled();
        this.subscribeLiveOnConnect = subscribeLiveOnConnect && this.liveListenersEnabled;
        this.connecting = false;

        checkThread();

        this.customerId = customerId;
        this.consumableId = consumableId;
        this.deviceId = deviceId;
        // ralbeNiaAllowed is unboxed here, so a null Boolean throws.
        this.ralbeNiaAllowed = ralbeNiaAllowed;

        // The ids are stored before the start message is sent, so the connect and subscribe steps
        // read this request's values.
        controlHandler.sendEmptyMessage(START_SERVICE_HANDLER);
    }

    public void updateLiveListeners(boolean subscribe, boolean force) {
        // With the flag on, unsubscribing always proceeds, but subscribing also needs force.
        if (featureToggles.isStaticDisabled() && (!subscribe || force)) {
            Timber.d("subscribeLiveListeners %s", subscribe);

            boolean busySubscribing = false;

            checkThread();
            if (serviceHandler != null) {
                boolean connected;
                synchronized (this) {
                    connected = stompSession != null && stompSession.isConnected();
                }
                if (connected) {
                    // Removing a pending unsubscribe first means a subscribe within the 5 s window
                    // cancels it, and a repeated unsubscribe restarts the window.
                    serviceHandler.removeMessages(UNSUBSCRIBE_LIVE_LISTENERS);
                    if(subscribe) {
                        busySubscribing = true;
                        serviceHandler.sendMessage(serviceHandler.obtainMessage(SUBSCRIBE_LIVE_LISTENERS));
                    } else {
                        // When it fires, the delayed unsubscribe disconnects the whole session.
                        serviceHandler.sendMessageDelayed(serviceHandler.obtainMessage(UNSUBSCRIBE_LIVE_LISTENERS), 5_000);
                    }
                }
            }

            // A subscribe that could not be queued starts a new session with
            // subscribeLiveOnConnect true and the stored ids, unless one is already running.
            if(subscribe && !busySubscribing) {
                Timber.d("not connected, could not subscribe or unsubscribe");
                if(!isRalbeNiaRunning()) {
                    startRalbeNia(customerId, consumableId, deviceId, this.ralbeNiaAllowed, true);
                }
            }
        }
    }

    private void checkThread() {
        // No-op.
    }

    private StompFrameHandler stopListeningHandler = new StompFrameHandler() {
        @Override
        public Type getPayloadType(StompHeaders stompHeaders) {
            return RalbeNiaMessage.class;
        }

        @Override
        public void handleFrame(StompHeaders stompHeaders, Object o) {
            // getPayloadType declares RalbeNiaMessage, so the converter delivers that
            // type here.
            Timber.d("Listening interrupted by %s", ((RalbeNiaMessage)o).getDeviceIds());
            // Acts only when concurrent listening is not allowed: the listener is told first, then
            // teardown is posted.
            if(!ralbeNiaAllowed) {
                listener.onInterrupted();

                controlHandler.post(stopSessionTask);
            } else {
                Timber.d("Concurrent listening is allowed");
            }
        }
    };

    private StompFrameHandler liveListenersCountHandler = new StompFrameHandler() {
        @Override
        public Type getPayloadType(StompHeaders stompHeaders) {
            return LiveListenersCountMessage.class;
        }

        @Override
        public void handleFrame(StompHeaders stompHeaders, Object o) {
            final LiveListenersCountMessage listenersMessage = (LiveListenersCountMessage)o;
            if(listenersMessage != null) {
                // The throttle is read for every frame, so a change in the provider applies from
                // the next count.
                long throttle = throttleProvider.getLiveListenersThrottle();
                Timber.d("listeners count on %s is %s, throttle: %s", listenersMessage.getContentId(), listenersMessage.getCount(), throttle);
                listener.onListenersCountChanged(listenersMessage, throttle);

                // Example: subscribing at elapsedRealtime 100000 with the first frame at 101500
                // reports 1500 ms; later frames skip this because the time is reset to -1.
                if(liveListenersStartTime != -1) {
                    long elapsed = SystemClock.elapsedRealtime() - liveListenersStartTime;
                    controlHandler.sendMessage(controlHandler.obtainMessage(REPORT_PLAYED_SECONDS, elapsed));
                    Timber.d("live listeners connect duration %s", elapsed);
                    liveListenersStartTime = -1;
                }
            }
        }
    };
}
