/*
 * Holds process-wide static switches that are set once when the class loads; the
 * runtime-permission flag follows the device's SDK level.
 */
package app.storage;

import android.os.Build;

public class BuildFlags {
	public static boolean verboseLogging;
	public static boolean cacheEnabled;
	public static boolean strictModeEnabled;
	public static boolean supportsRuntimePermissions;

	static {
		strictModeEnabled = true;

		verboseLogging = true;

		cacheEnabled = true;

		// API 23 (Marshmallow) and above
		supportsRuntimePermissions = Build.VERSION.SDK_INT >= 23;
	}
}
