package start;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The test host's Play Store update service (named in robolectric.properties): where the app asks
 * AppUpdateManagerFactory for its update manager, it gets Play's own FakeAppUpdateManager
 * (app-update's testing package). It offers no update until a test's own call (or the start's
 * -DplayUpdate=VERSION) makes one available.
 */
@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    private static FakeAppUpdateManager store;

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return store(context);
    }

    /** The Play Store's update state for the app. */
    public static synchronized FakeAppUpdateManager store(Context context) {
        if (store == null) {
            store = new FakeAppUpdateManager(context.getApplicationContext());
        }
        return store;
    }

    /** The Play Store has a newer version with the given update priority (5: the app asks for the immediate flow). */
    public static void offerUpdate(Context context, int versionCode, int priority) {
        store(context).setUpdateAvailable(versionCode);
        store(context).setUpdatePriority(priority);
    }

    @Resetter
    public static synchronized void reset() {
        store = null;
    }
}
