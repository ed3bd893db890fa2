/*
 * Lazily builds shared defaults on first read: an empty byte array and a ten-second timeout in
 * milliseconds.
 */
package com.galdemex.base.wearable

import java.util.concurrent.TimeUnit

private val emptyBytesLazy = kotlin.lazy { byteArrayOf() }

/**
 * Every read returns the same array instance.
 */
val emptyBytes: ByteArray
    get() = emptyBytesLazy.value

private val timeoutMillisLazy = kotlin.lazy { TimeUnit.SECONDS.toMillis(10L) }
