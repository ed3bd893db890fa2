package crashlytics.nativebridge;

import com.google.firebase.crashlytics.internal.model.c0_2;

import deferred.ComponentProvider;
import deferred.DeferredComponent;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the native component until it loads. Before then, queries answer false or return
 * the empty file set.
 */
public final class DeferredCrashlyticsNativeComponent implements CrashlyticsNativeComponent {
    private static final EpubSource NO_OP_FILES = new NoOpNativeFiles();
    /**
     * Stays null until the provider delivers a component. Every query reads it without taking a
     * lock.
     */
    private final AtomicReference<CrashlyticsNativeComponent> nativeComponentRef = new AtomicReference<>(null);
    private final DeferredComponent<CrashlyticsNativeComponent> nativeComponentProvider;

    public DeferredCrashlyticsNativeComponent(DeferredComponent<CrashlyticsNativeComponent> nativeComponentProvider) {
        this.nativeComponentProvider = nativeComponentProvider;
        // Registering in the constructor fills the ref as soon as the component arrives.
        nativeComponentProvider.whenAvailable(provider -> onNativeComponentAvailable(provider));
    }

    private void onNativeComponentAvailable(ComponentProvider provider) {
        CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
        this.nativeComponentRef.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public EpubSource getSessionFiles(String sessionId) {
        CrashlyticsNativeComponent component = this.nativeComponentRef.get();
        if (component == null) {
            // A single shared instance whose getters all return null, so callers must handle null
            // files.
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
    public void openSession(String sessionId, String generator, long startedAtSeconds, c0_2 crashlyticsReportDataCapture) {
        CrashlyticsLogger logger = CrashlyticsLogger.getLogger();
        logger.info("Deferring native open session: " + sessionId);
        // Goes through whenAvailable rather than nativeComponentRef, so it does not depend on the
        // ref having been set yet.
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

    private static final class NoOpNativeFiles implements EpubSource {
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
