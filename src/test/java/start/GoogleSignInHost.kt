package start

import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in screens the app opens for a result and these machines lack: Play services' Google
 * sign-in (SignInHubActivity) and Facebook's login (FacebookActivity, see FacebookLoginHost). The
 * user picks the account [email] there, or closes the screen (null); the answer goes back to the
 * app as the service would send it.
 */
fun Host.signIn(email: String?) {
    val shadow = shadowOf(activity)
    val signInScreens = setOf(SignInHubActivity::class.java.name, FacebookActivity::class.java.name)
    var started = shadow.nextStartedActivityForResult
    while (started != null && started.intent.component?.className !in signInScreens) started = shadow.nextStartedActivityForResult
    checkNotNull(started) { "no sign-in screen is open" }
    val (code, data) = when (started.intent.component?.className) {
        SignInHubActivity::class.java.name -> googleAnswer(email)
        else -> facebookAnswer(started.intent, email)
    }
    shadow.receiveResult(started.intent, code, data)
}

/** Play services' answer: the chosen Google account with an id token (a JWT naming its email), or "cancelled". */
private fun googleAnswer(email: String?): Pair<Int, Intent> {
    if (email == null) {
        return Activity.RESULT_CANCELED to Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED))
    }
    val id = (email.lowercase().hashCode().toLong() and 0xffffffffL).toString()
    fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    val idToken = part(JSONObject().put("alg", "none")) + "." +
        part(JSONObject().put("iss", "https://accounts.google.com").put("sub", id).put("email", email)) + "."
    val expires = System.currentTimeMillis() / 1000 + 3600
    val account = GoogleSignInAccount.zaa(id, idToken, email, email.substringBefore('@'), null, null, null, expires, id,
        setOf(Scope("openid"), Scope("email")))
    return Activity.RESULT_OK to Intent().putExtra("googleSignInAccount", account)
}
