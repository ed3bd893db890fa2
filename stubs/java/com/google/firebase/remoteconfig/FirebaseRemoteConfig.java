// Stand-in for Firebase Remote Config (not served by the registry): one instance per default Firebase app; fetch()
// asks the remote config server (its host is the system property firebase.remoteconfig.host) for the app's key/value
// document, activate() makes the fetched values the ones read.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    private static final Map<FirebaseApp, FirebaseRemoteConfig> INSTANCES = new WeakHashMap<>();
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });

    private final FirebaseApp app;
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    /**
     * This field is stored but never read, so every fetch() goes to the server; Firebase instead
     * throttles fetches by the settings' minimum fetch interval.
     */
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    /** The default Firebase app's instance; throws IllegalStateException when that app is not initialised. */
    public static FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app, FirebaseRemoteConfig::new);
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Gets the app's key/value document from the server into the fetched set; fails when the server does not answer. */
    public Task<Void> fetch() {
        return Tasks.call(EXECUTOR, () -> {
            Map<String, String> entries = download();
            synchronized (this) {
                fetched.clear();
                fetched.putAll(entries);
            }
            return null;
        });
    }

    private Map<String, String> download() throws IOException, org.json.JSONException {
        String host = System.getProperty("firebase.remoteconfig.host", "firebaseremoteconfig.googleapis.com");
        URL url = new URL("https://" + host + "/v1/projects/" + app.getOptions().getProjectId()
                + "/namespaces/firebase:fetch");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("appId", app.getOptions().getApplicationId()).toString()
                        .getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("remote config fetch answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            JSONObject entries = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).optJSONObject("entries");
            Map<String, String> out = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    out.put(key, entries.getString(key));
                }
            }
            return out;
        } finally {
            connection.disconnect();
        }
    }

    /** Makes the fetched values active; true when that changed them. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(EXECUTOR, ignored -> activate());
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        // Only "true" (in any letter case) or "1" reads as true here, while Firebase also accepts
        // values such as "yes" and "on".
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public synchronized double getDouble(String key) {
        String value = active.get(key);
        try {
            return value == null ? 0.0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
