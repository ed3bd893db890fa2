// Stand-in for Firebase Authentication's action code error (not served by the registry).
package com.google.firebase.auth;

public class FirebaseAuthActionCodeException extends Exception {

    private final String errorCode;

    public FirebaseAuthActionCodeException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
