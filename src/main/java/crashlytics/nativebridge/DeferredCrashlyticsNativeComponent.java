/*
 * Wraps a native component that may only be supplied later through a Deferred, and answers with
 * fallbacks until it arrives. The constructor's callback stores the component in an atomic
 * reference once the provider is available. getSessionFiles, isAvailable and hasCrashData read
 * that reference. While it is null they return the empty file set or false. openSession does not
 * read the reference; it queues its call through whenAvailable, so the session is opened once a
 * provider exists.
 */
package crashlytics.nativebridge;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCrashlyticsNativeComponent implements CrashlyticsNativeComponent {
    /**
     * A shared placeholder whose getters all return null; it is handed out while no component has
     * been set.
     */
    private static final NativeSessionFiles NO_OP_FILES = new NoOpNativeFiles();
    /**
     * Null until the availability callback runs. The atomic reference lets threads that read it
     * see the component once it has been stored.
     */
    private final AtomicReference<CrashlyticsNativeComponent> nativeComponentRef = new AtomicReference<>(null);
    private final Deferred<CrashlyticsNativeComponent> nativeComponentProvider;

    public DeferredCrashlyticsNativeComponent(Deferred<CrashlyticsNativeComponent> nativeComponentProvider) {
        this.nativeComponentProvider = nativeComponentProvider;
        nativeComponentProvider.whenAvailable(provider -> onNativeComponentAvailable(provider));
    }

    private void onNativeComponentAvailable(Provider<CrashlyticsNativeComponent> provider) {
        Logger.getLogger().d("Crashlytics native component now available.");
        // Calls provider.get once and keeps the result, so every later query uses that same
        // component.
        this.nativeComponentRef.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public NativeSessionFiles getSessionFiles(String sessionId) {
        CrashlyticsNativeComponent component = this.nativeComponentRef.get();
        if (component == null) {
            return NO_OP_FILES;
        }
        return component.getSessionFiles(sessionId);
    }

    @Override
    public boolean isAvailable() {
        CrashlyticsNativeComponent component = this.nativeComponentRef.get();
        if (component != null) {
            return component.isAvailable();
        }
        return false;
    }

    @Override
    public void openSession(String sessionId, String generator, long startedAtSeconds, StaticSessionData crashlyticsReportDataCapture) {
        Logger logger = Logger.getLogger();
        logger.i("Deferring native open session: " + sessionId);
        // Each call registers its own callback, which fetches the component from the provider
        // rather than the stored reference. This way a session opened before the component arrives
        // still reaches it.
        this.nativeComponentProvider.whenAvailable(provider -> ((CrashlyticsNativeComponent) provider.get()).openSession(sessionId, generator, startedAtSeconds, crashlyticsReportDataCapture));
    }

    @Override
    public boolean hasCrashData(String sessionId) {
        CrashlyticsNativeComponent component = this.nativeComponentRef.get();
        if (component != null) {
            return component.hasCrashData(sessionId);
        }
        return false;
    }

    private static final class NoOpNativeFiles implements NativeSessionFiles {
        private NoOpNativeFiles() {
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getReportsFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getEventsFile() {
            return null;
        }
    }
}
