/*
 * Pairs a Status with optional data, message and ErrorType to describe a loading, successful or
 * failed result. Companion factories build each state, and every error overload funnels into the
 * full error builder. Getters expose status checks and a message resource id.
 */
package com.galdemex.base.models.network

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val errorType: ErrorType = ErrorType.UNDEFINED
) {
    companion object {
        /**
         * The message stays null, and errorType falls back to UNDEFINED.
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(): Resource<T> {
            return error("", null, ErrorType.UNDEFINED)
        }

        fun <T> error(msg: String): Resource<T> {
            return error(msg, null, ErrorType.UNDEFINED)
        }

        fun <T> error(httpResponseCode: Int): Resource<T> {
            return error("", null, getErrorType(httpResponseCode))
        }

        fun <T> error(msg: String = "", data: T? = null, errorType: ErrorType = ErrorType.UNDEFINED): Resource<T> {
            return Resource(Status.ERROR, data, msg, errorType)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        /**
         * Any code other than 401, 429 or 1015, such as 500, becomes API_ERROR.
         */
        private fun getErrorType(httpResponseCode: Int): ErrorType =
            when (httpResponseCode) {
                401 /* unauthorized */ -> ErrorType.UNAUTHORIZED
                /* rate limit hit, i.e. too many requests */
                429, 1015 -> ErrorType.TOO_MANY_REQUESTS

                else -> ErrorType.API_ERROR
            }
    }

    /**
     * Computed on each access; for example, UNAUTHORIZED yields the authentication error string
     * id.
     */
    val errorMessage: Int get() = this.errorType.toErrorMessage()
    val isError: Boolean get() = status == Status.ERROR
    val isLoading: Boolean get() = status == Status.LOADING
    val isSuccess: Boolean get() = status == Status.SUCCESS
}
