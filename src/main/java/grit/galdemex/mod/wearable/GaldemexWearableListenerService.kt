/*
 * Answers a watch's request for account details over the Wearable message API. onMessageReceived
 * sends requests on REQUEST_ACCOUNT_PATH to sendAccount, which replies to the sending node on
 * ACCOUNT_PATH. The reply holds the serialized session, or emptyBytes when no user is logged in.
 * Messages on other paths are only logged.
 */
package grit.galdemex.mod.wearable

import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import com.galdemex.base.util.user.UserSession
import com.galdemex.base.wearable.emptyBytes
import com.galdemex.base.wearable.WearablePaths
import serialization.JsonSerializer
import timber.log.Timber

class GaldemexWearableListenerService: WearableListenerService() {

    /**
     * The client is created on the first send and then reused for later messages.
     */
    private val messageClientLazy: Lazy<MessageClient> = lazy {
        Wearable.getMessageClient(this)
    }

    private val messageClient: MessageClient
        get() = messageClientLazy.value

    private fun sendAccount(nodeId: String) {
        // A logged-out user still gets a reply with empty data, so the watch receives an answer on
        // ACCOUNT_PATH either way.
        if (UserSession(this).isLoggedIn) {
            val account = UserSession(this).toJsonObject()
            Timber.d("Sending account to wearable")
            sendMessage(nodeId, WearablePaths.ACCOUNT_PATH, JsonSerializer.serialize(account))
        } else {
            Timber.d("User is not logged in. Sending empty response to $nodeId")
            sendMessage(nodeId, WearablePaths.ACCOUNT_PATH, emptyBytes)
        }
    }

    private fun sendMessage(nodeId: String, path: String, data: ByteArray) {
        // Sending is asynchronous and its outcome is only logged. Failures are not retried or
        // reported back to the requesting node.
        messageClient.sendMessage(nodeId, path, data)
            .addOnSuccessListener {
                Timber.d("Sent $path: $data")
            }
            .addOnCanceledListener {
                Timber.d("Wearable message send cancelled")
            }.addOnFailureListener {
                Timber.d("Wearable message failed to send")
            }
    }

    override fun onMessageReceived(event: MessageEvent) {
        super.onMessageReceived(event)
        Timber.d("Received message from ${event.sourceNodeId} on path ${event.path}")
        when (event.path) {
            WearablePaths.REQUEST_ACCOUNT_PATH -> {
                val sourceNodeId = event.sourceNodeId
                sendAccount(sourceNodeId)
            }
            else -> {
                Timber.d("Unrecognised path ${event.path}")
            }
        }
    }

}
