// Stand-in for the app's listening service: a small STOMP-over-WebSocket broker (wss .../ralbeNiaService) that keeps who listens to which book and stops a customer's other devices.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.springframework.messaging.Message;
import org.springframework.messaging.simp.stomp.StompCommand;
import org.springframework.messaging.simp.stomp.StompDecoder;
import org.springframework.messaging.simp.stomp.StompEncoder;
import org.springframework.messaging.simp.stomp.StompHeaderAccessor;
import org.springframework.messaging.support.MessageBuilder;

/**
 * Answers the app's listening client (RalbeNiaManager): CONNECT, SUBSCRIBE/UNSUBSCRIBE, and SEND
 * to /app/listening.{customerId}, which makes this session's device the customer's listener of a
 * book and sends the customer's other listening devices a stop frame on
 * /user/topic/stop.listening.{customerId}. Subscribers of /user/topic/count.consumable.{id} get the
 * book's listener count when it changes.
 */
public final class ListeningBroker extends WebSocketServer {

    private static final String PATH = "/ralbeNiaService";
    private static final String STOP = "/user/topic/stop.listening.";
    private static final String COUNT = "/user/topic/count.consumable.";

    /** One connected client: its subscriptions (id to destination) and what it listens to. */
    private static final class Session {
        final Map<String, String> subscriptions = new HashMap<>();
        String customerId;
        String deviceId;
        String consumableId;
    }

    private final Map<WebSocket, Session> sessions = new LinkedHashMap<>();
    private final StompDecoder decoder = new StompDecoder();
    private final StompEncoder encoder = new StompEncoder();
    private int messageIds;

    private ListeningBroker(InetSocketAddress address) {
        super(address); // no subprotocol asked for (the app's client names none) or answered
        setReuseAddr(true);
    }

    /** Starts the broker on the given address over TLS with the backend stand-in's certificate. */
    static ListeningBroker start(String host, int port, SSLContext ssl) {
        ListeningBroker broker = new ListeningBroker(new InetSocketAddress(host, port));
        broker.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        broker.start();
        return broker;
    }

    /** Test hook: the devices (and their customers) listening to a book. */
    public Map<String, String> listeners(String consumableId) {
        Map<String, String> devices = new LinkedHashMap<>();
        synchronized (sessions) {
            sessions.values().stream().filter(s -> consumableId.equals(s.consumableId)).forEach(s -> devices.put(s.deviceId, s.customerId));
        }
        return devices;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().startsWith(PATH)) {
            conn.close(1008, "no such endpoint");
            return;
        }
        synchronized (sessions) {
            sessions.put(conn, new Session());
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (sessions) { // not on this: WebSocketServer.stop holds it while it waits for these calls
            drop(conn);
        }
    }

    private void drop(WebSocket conn) {
        Session s = sessions.remove(conn);
        if (s != null && s.consumableId != null) {
            sendCount(s.consumableId);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        onMessage(conn, ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer bytes) {
        synchronized (sessions) {
            frames(conn, sessions.get(conn), decoder.decode(bytes));
        }
    }

    private void frames(WebSocket conn, Session s, List<Message<byte[]>> frames) {
        for (Message<byte[]> frame : frames) {
            StompHeaderAccessor h = StompHeaderAccessor.wrap(frame);
            if (s == null || h.getCommand() == null) {
                continue; // heartbeat
            }
            switch (h.getCommand()) {
                case CONNECT, STOMP -> send(conn, StompCommand.CONNECTED, new byte[0], "version", "1.2", "heart-beat", "0,0");
                case SUBSCRIBE -> {
                    s.subscriptions.put(h.getSubscriptionId(), h.getDestination());
                    if (h.getDestination().startsWith(COUNT)) {
                        sendCount(h.getDestination().substring(COUNT.length()));
                    }
                }
                case UNSUBSCRIBE -> s.subscriptions.remove(h.getSubscriptionId());
                case SEND -> {
                    if (h.getDestination() != null && h.getDestination().startsWith("/app/listening.")) {
                        listening(s, h.getDestination().substring("/app/listening.".length()), frame.getPayload());
                    }
                }
                default -> { }
            }
            if (h.getReceipt() != null) {
                send(conn, StompCommand.RECEIPT, new byte[0], "receipt-id", h.getReceipt());
            }
            if (h.getCommand() == StompCommand.DISCONNECT) {
                drop(conn); // the client closes the connection
                return;
            }
        }
    }

    /** The session's device now listens to the book; the customer's other listening devices are stopped. */
    private void listening(Session s, String customerId, byte[] body) {
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        Set<String> changed = new HashSet<>();
        if (s.consumableId != null) {
            changed.add(s.consumableId);
        }
        s.customerId = customerId;
        s.deviceId = request.get("deviceId").getAsString();
        s.consumableId = request.get("consumableId").getAsString();
        changed.add(s.consumableId);
        JsonObject stop = new JsonObject();
        JsonArray devices = new JsonArray();
        devices.add(s.deviceId);
        stop.add("deviceIds", devices);
        sessions.forEach((conn, other) -> {
            if (other != s && other.consumableId != null && customerId.equals(other.customerId) && !s.deviceId.equals(other.deviceId)) {
                changed.add(other.consumableId);
                other.consumableId = null;
                publish(conn, other, STOP + customerId, stop);
            }
        });
        changed.forEach(this::sendCount);
    }

    private void sendCount(String consumableId) {
        JsonObject count = new JsonObject();
        count.addProperty("contentId", consumableId);
        count.addProperty("count", listeners(consumableId).size());
        sessions.forEach((conn, s) -> publish(conn, s, COUNT + consumableId, count));
    }

    /** Sends a MESSAGE to each of the session's subscriptions to the destination. */
    private void publish(WebSocket conn, Session s, String destination, JsonObject body) {
        s.subscriptions.forEach((id, d) -> {
            if (d.equals(destination)) {
                send(conn, StompCommand.MESSAGE, body.toString().getBytes(StandardCharsets.UTF_8), "destination", d,
                        "subscription", id, "message-id", String.valueOf(++messageIds), "content-type", "application/json");
            }
        });
    }

    private void send(WebSocket conn, StompCommand command, byte[] body, String... headers) {
        StompHeaderAccessor h = StompHeaderAccessor.create(command);
        for (int i = 0; i < headers.length; i += 2) {
            h.setNativeHeader(headers[i], headers[i + 1]);
        }
        if (conn.isOpen()) {
            conn.send(new String(encoder.encode(MessageBuilder.createMessage(body, h.getMessageHeaders())), StandardCharsets.UTF_8));
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("listening stand-in: " + ex);
    }

    @Override
    public void onStart() {
    }
}
