/*
 * Adds a Bearer Authorization header built from the session's userName to requests, except those
 * whose URL starts with the covers host prefix. It then stores any non-empty X-Set-Authentication
 * response header in the session's jwtToken.
 */
package app.network.interceptor

import android.text.TextUtils
import com.galdemex.base.util.user.UserSession
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val userPref: UserSession) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.toString().startsWith("https://covers.audioapp.example")) {
            return chain.proceed(request)
        }
        val builder = request.newBuilder()
        val userToken = userPref.userName

        if (!TextUtils.isEmpty(userToken)) {
            builder.addHeader("Authorization", "Bearer $userToken")
        }

        val response = chain.proceed(builder.build())

        // A missing header becomes an empty string, which the check below skips, so the existing
        // jwtToken is kept.
        val jwtToken = response.header("X-Set-Authentication") ?: ""

        if (!TextUtils.isEmpty(jwtToken)) {
            userPref.jwtToken = jwtToken
        }

        return response
    }
}
