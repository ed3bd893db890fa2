package app.network

import javax.inject.Inject

class ServerErrorChecker @Inject constructor() {
    /**
     * Codes from 500 up count, 500 itself included.
     */
    fun isServerError(httpResponseCode: Int): Boolean = httpResponseCode >= 500
}
