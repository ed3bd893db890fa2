/*
 * Maps every ErrorType to a string resource id under the JVM class name ResourceKt.
 */
@file:JvmName("ResourceKt")

package com.galdemex.base.models.network

import com.galdemex.base.ui.R

fun ErrorType.toErrorMessage(): Int {
    return when (this) {
        ErrorType.NETWORK_ERROR -> R.string.no_internet_connection_description
        ErrorType.API_ERROR -> R.string.error_something_went_wrong
        ErrorType.UNAUTHORIZED -> R.string.general_authentication_error
        // Rate-limit and undefined errors share the generic error text.
        ErrorType.UNDEFINED, ErrorType.TOO_MANY_REQUESTS -> R.string.general_error_description
    }
}
