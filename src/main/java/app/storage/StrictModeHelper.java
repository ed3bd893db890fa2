/*
 * Turns on StrictMode VM checks, with every detector, when the build flag allows it.
 */
package app.storage;

import android.os.StrictMode;

public class StrictModeHelper {
	public static void enableStrictMode() {
		if (BuildFlags.strictModeEnabled) {
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().build());
		}
	}
}
