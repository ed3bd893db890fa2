/*
 * Wraps the Facebook SDK for sign-up. A Graph "me" request that asks only for the id field is
 * bridged into a suspending call, and the SDK login session can be cleared. getFacebookUserId is
 * the public entry point and logs any failure before returning an empty string.
 */
package account.signup

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.galdemex.base.account.models.FacebookUser
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import timber.log.Timber

class FacebookRepository @Inject constructor() {

    private suspend fun requestFacebookUser(accessToken: AccessToken): FacebookUser {
        // The callback resumes this coroutine, so the suspension lasts until the asynchronous
        // Graph request completes.
        return suspendCancellableCoroutine { continuation ->
            val request = GraphRequest.newMeRequest(
                    accessToken,
                    FacebookUserCallback(continuation)
            )

            val bundle = Bundle()
            bundle.putString("fields", "id")
            request.parameters = bundle
            request.executeAsync()
        }
    }

    suspend fun getFacebookUserId(accessToken: AccessToken): String {
        return try {
            // A response without an id makes requireNotNull throw, and that lands in the same
            // catch as request errors.
            requireNotNull(requestFacebookUser(accessToken).id)
        } catch (exception: Exception) {
            Timber.e(exception)
            ""
        }
    }

    fun logOut() {
        LoginManager.getInstance().logOut()
    }

    private class FacebookUserCallback(private val continuation: CancellableContinuation<FacebookUser>) : GraphRequest.GraphJSONObjectCallback {
        override fun onCompleted(jsonObject: JSONObject?, graphResponse: GraphResponse?) {
            if (graphResponse?.error == null) {
                val facebookUser = FacebookUser(
                        id = jsonObject?.optString("id")
                )

                continuation.resume(facebookUser)
            } else {
                // Only the cause of the SDK exception is rethrown into the coroutine.
                graphResponse.error?.exception?.cause?.let {
                    continuation.resumeWithException(it)
                }
            }
        }
    }
}
