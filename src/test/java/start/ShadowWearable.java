package start;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;
import com.google.android.gms.wearable.WearableListenerService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The test host's Wear OS data layer (named in robolectric.properties): a paired watch's message
 * reaches the app's listener service as Play services delivers it (onMessageReceived), and what
 * the app sends back through Wearable.getMessageClient goes to the watch, which keeps it.
 */
@Implements(Wearable.class)
public class ShadowWearable {

    /** A message on the data layer. */
    public record Message(String nodeId, String path, byte[] data) {
    }

    static final String WATCH = "watch-1";
    private static final List<Message> toWatch = new ArrayList<>();

    @Implementation
    protected static MessageClient getMessageClient(Context context) {
        return new WatchLink(context);
    }

    /** The watch sends [path] to the app's listener service; returns what the app sent back to it. */
    public static List<Message> watchSends(Context app, Class<? extends WearableListenerService> service, String path) {
        synchronized (toWatch) {
            toWatch.clear();
        }
        WearableListenerService listener = Robolectric.buildService(service).create().get();
        listener.onMessageReceived(new MessageEvent() {
            @Override
            public int getRequestId() {
                return 1;
            }

            @Override
            public String getPath() {
                return path;
            }

            @Override
            public String getSourceNodeId() {
                return WATCH;
            }

            @Override
            public byte[] getData() {
                return new byte[0];
            }
        });
        ShadowLooper.idleMainLooper();
        synchronized (toWatch) {
            return new ArrayList<>(toWatch);
        }
    }

    @Resetter
    public static void reset() {
        synchronized (toWatch) {
            toWatch.clear();
        }
    }

    /** The app's side of the link to the paired watch: sent messages reach the watch; nothing else is used. */
    private static final class WatchLink extends MessageClient {

        WatchLink(Context context) {
            super(context, GoogleApi.Settings.DEFAULT_SETTINGS);
        }

        @Override
        public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
            if (!WATCH.equals(nodeId)) {
                return Tasks.forException(new IllegalArgumentException("no node " + nodeId));
            }
            synchronized (toWatch) {
                toWatch.add(new Message(nodeId, path, data));
                return Tasks.forResult(toWatch.size());
            }
        }

        @Override
        public Task<byte[]> sendRequest(String nodeId, String path, byte[] data) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addListener(OnMessageReceivedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addListener(OnMessageReceivedListener listener, Uri uri, int filterType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addRpcService(RpcService service, String path) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Void> addRpcService(RpcService service, String path, String pathFilter) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeListener(OnMessageReceivedListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Task<Boolean> removeRpcService(RpcService service) {
            throw new UnsupportedOperationException();
        }
    }
}
