package crashlytics.nativebridge;

import java.io.File;

/**
 * The files a native crash session leaves behind; any of them may be missing (null).
 */
public interface NativeSessionFiles {
    File getAppFile();

    File getDeviceFile();

    File getMetadataFile();

    File getReportsFile();

    File getSessionFile();

    File getEventsFile();
}
