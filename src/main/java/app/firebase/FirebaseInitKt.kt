/*
 * Extension shortcuts on Firebase that initialize either the default app, which may come back
 * null, or a named app with explicit options.
 */
package app.firebase

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

fun Firebase.defaultApp(context: Context): FirebaseApp? =
    FirebaseApp.initializeApp(context)

fun Firebase.initializeNamedApp(
    context: Context,
    options: FirebaseOptions,
    name: String,
): FirebaseApp = FirebaseApp.initializeApp(context, options, name)
