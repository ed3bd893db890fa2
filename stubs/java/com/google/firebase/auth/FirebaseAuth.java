// Stand-in for Firebase Authentication (not served by the registry): signs in locally with the given Google id token; no server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {

    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<>();

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        String name = app.getName();
        FirebaseAuth auth = INSTANCES.get(name);
        if (auth == null) {
            auth = new FirebaseAuth();
            INSTANCES.put(name, auth);
        }
        return auth;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user carries the credential's id token as its own id token. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.getIdToken() == null || credential.getIdToken().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential has no id token"));
        }
        final FirebaseUser user = new FirebaseUser(credential.getIdToken());
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }

    /** No Firebase project issues action codes here, so every code is reported invalid. */
    public Task<ActionCodeResult> checkActionCode(String code) {
        return Tasks.forException(new FirebaseAuthActionCodeException("ERROR_INVALID_ACTION_CODE", "Unknown action code"));
    }

    public Task<Void> applyActionCode(String code) {
        return Tasks.forException(new FirebaseAuthActionCodeException("ERROR_INVALID_ACTION_CODE", "Unknown action code"));
    }
}
