package firestore

import app.firebase.FirebaseAppFactory
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Ignores the receiver and always returns the default app's Firestore instance.
 */
val FirebaseAppFactory.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
