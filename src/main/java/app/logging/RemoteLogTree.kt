/*
 * A Timber tree that stores each INFO, WARN or ERROR log as a Firestore document at
 * logs/<day>/<priority label>. The day and the timestamp are formatted on every call using the
 * device's default locale and time zone.
 */
package app.logging

import android.util.Log
import com.galdemex.base.logging.dtos.RemoteLog
import com.google.firebase.Firebase
import firestore.firestore
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class RemoteLogTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // The Log constants run from VERBOSE (2) to ASSERT (7), so the range 4..6 admits INFO,
        // WARN and ERROR and rejects VERBOSE, DEBUG and ASSERT.
        return priority in Log.INFO..Log.ERROR
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))

        val timeOfEvent = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS a zzz", Locale.getDefault())
            .format(Date(System.currentTimeMillis()))

        // t.toString() on a null throwable yields the text "null", so that field is never empty.
        val log = RemoteLog(
            priority = priorityLabel(priority),
            tag = tag,
            message = message,
            throwable = t.toString(),
            time = timeOfEvent
        )

        // The log is wrapped in a map keyed by the same day string used for the document path.
        val map = hashMapOf(date to log)

        // Logs are grouped by day, then by priority label
        Firebase.firestore.collection("logs")
            .document(date)
            .collection(priorityLabel(priority)).add(map)
    }

    private fun priorityLabel(priority: Int): String {
        return when (priority) {
            Log.ASSERT -> "A"
            Log.ERROR -> "E"
            Log.WARN -> "W"
            Log.INFO -> "I"
            Log.DEBUG -> "D"
            Log.VERBOSE -> "V"
            else -> priority.toString()
        }
    }
}
