package app.firebase

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Returns null when no default options can be resolved from the context.
 */
fun FirebaseAppFactory.defaultApp(context: Context): FirebaseApp? =
    FirebaseApp.initializeApp(context)

fun FirebaseAppFactory.initializeNamedApp(
    context: Context,
    options: FirebaseOptions,
    name: String,
): FirebaseApp = FirebaseApp.initializeApp(context, options, name)
