/*
 * Adds a firestore property to Firebase that returns the default FirebaseFirestore instance.
 */
package firestore

import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
