// Stand-in for Firebase Authentication's action code result (not served by the registry).
package com.google.firebase.auth;

public class ActionCodeResult {
}
