package crashlytics.nativebridge;

import com.google.firebase.crashlytics.internal.model.c0_2;

/**
 * Native crash hooks. Every call except isAvailable is keyed by a session id.
 */
public interface CrashlyticsNativeComponent {
    boolean hasCrashData(String sessionId);
    EpubSource getSessionFiles(String sessionId);
    boolean isAvailable();
    void openSession(String sessionId, String sessionName, long startTimeEpoch, c0_2 crashlyticsReportDataCapture);
}
