/*
 * Runtime exception with an optional cause, raised by book-details code.
 */
package com.galdemex.vellenex.viewmodels

internal class BookDetailsException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
