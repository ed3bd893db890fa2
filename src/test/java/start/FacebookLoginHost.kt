package start

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.Date
import javax.net.ssl.HttpsURLConnection

/**
 * Facebook's login screen (the SDK's FacebookActivity) as the test host plays it: the user logs in
 * to Facebook as [email] (its Graph API, in the backend stand-in, issues the access token and
 * knows the account's id), or closes the screen (null). The answer is the SDK's own login result.
 */
internal fun Host.facebookAnswer(started: Intent, email: String?): Pair<Int, Intent> {
    val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
    if (email == null) {
        val result = LoginClient.Result.createCancelResult(request, "User canceled log in.")
        return Activity.RESULT_CANCELED to Intent().putExtra("com.facebook.LoginFragment:Result", result)
    }
    androidGraphConnections()
    val account = backend.facebookLogin(email)
    val token = AccessToken(account.get("token").asString, FacebookSdk.getApplicationId(), account.get("id").asString,
        request.permissions, null, null, AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
    val result = LoginClient.Result.createTokenResult(request, token)
    return Activity.RESULT_OK to Intent().putExtra("com.facebook.LoginFragment:Result", result)
}

/**
 * Android's HTTP stack sends a GET without a body even when the caller set a streaming mode; the
 * JVM's refuses ("cannot write to a URLConnection if doOutput=false"), and every Graph call of the
 * Facebook SDK sets one. Connections to the Graph API host get Android's behaviour; others are the
 * JVM's own. Installed once a JVM.
 */
private fun androidGraphConnections() {
    if (System.getProperty("start.graphConnections") != null) return
    System.setProperty("start.graphConnections", "on")
    val jvm = URL("https://localhost/") // made before the factory: keeps the JVM's own https handler
    URL.setURLStreamHandlerFactory { protocol ->
        if (protocol != "https") null else object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection {
                val c = URL(jvm, u.toExternalForm()).openConnection() as HttpsURLConnection
                return if (u.host == "graph.facebook.com") GraphConnection(u, c) else c
            }
        }
    }
}

/** The JVM's connection [c], with the streaming mode applied only when a body is written. */
private class GraphConnection(url: URL, private val c: HttpsURLConnection) : HttpsURLConnection(url) {
    private var chunk = -1
    override fun setChunkedStreamingMode(chunklen: Int) { chunk = chunklen }
    override fun getOutputStream(): OutputStream {
        if (chunk >= 0) c.setChunkedStreamingMode(chunk)
        return c.outputStream
    }
    override fun setRequestMethod(method: String) { c.requestMethod = method }
    override fun getRequestMethod(): String = c.requestMethod
    override fun setRequestProperty(key: String, value: String?) = c.setRequestProperty(key, value)
    override fun getRequestProperty(key: String): String? = c.getRequestProperty(key)
    override fun setDoOutput(dooutput: Boolean) { c.doOutput = dooutput }
    override fun setConnectTimeout(timeout: Int) { c.connectTimeout = timeout }
    override fun setReadTimeout(timeout: Int) { c.readTimeout = timeout }
    override fun getResponseCode(): Int = c.responseCode
    override fun getInputStream(): InputStream = c.inputStream
    override fun getErrorStream(): InputStream? = c.errorStream
    override fun connect() = c.connect()
    override fun disconnect() = c.disconnect()
    override fun usingProxy(): Boolean = c.usingProxy()
    override fun getCipherSuite(): String = c.cipherSuite
    override fun getLocalCertificates() = c.localCertificates
    override fun getServerCertificates() = c.serverCertificates
}
