/*
 * Declares the per-session operations of a native crash component: crash-data checks, session
 * files, availability and opening a session.
 */
package crashlytics.nativebridge;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface CrashlyticsNativeComponent {
    boolean hasCrashData(String sessionId);
    NativeSessionFiles getSessionFiles(String sessionId);
    boolean isAvailable();
    void openSession(String sessionId, String sessionName, long startTimeEpoch, StaticSessionData crashlyticsReportDataCapture);
}
