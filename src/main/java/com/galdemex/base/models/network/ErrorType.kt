/*
 * Names the kinds of failure a Resource can carry.
 */
package com.galdemex.base.models.network

enum class ErrorType {
    UNDEFINED,
    NETWORK_ERROR,
    API_ERROR,
    UNAUTHORIZED,
    TOO_MANY_REQUESTS
}
