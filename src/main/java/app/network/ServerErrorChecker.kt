package app.network

import javax.inject.Inject

class ServerErrorChecker @Inject constructor() {
    /**
     * Only codes above 500 count; 500 itself returns false.
     */
    fun isServerError(httpResponseCode: Int): Boolean = httpResponseCode > 500
}
