/*
 * The static b obtains an instance through the FirebaseApp; subclasses map an Intent to a Task of
 * b_2.
 */
package r9;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public abstract class a_2 {
    public static synchronized a_2 b(FirebaseApp firebaseApp) {
        return firebaseApp.j(a_2.class);
    }

    public abstract Task<b_2> a(Intent intent);
}
