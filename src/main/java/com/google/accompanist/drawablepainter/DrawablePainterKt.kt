/*
 * Reports a Drawable's intrinsic size and lazily creates one main-looper Handler.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import h0.l_2
import h0.m_2

/**
 * A negative width or height falls back to l_2.b.a().
 */
internal fun Drawable.intrinsicSize(): l_2 = when {
    intrinsicWidth >= 0 && intrinsicHeight >= 0 -> m_2.a(intrinsicWidth, intrinsicHeight)
    else -> l_2.b.a()
}

private val handlerLazy = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

internal val mainHandlerAccessor: Handler
    get() = handlerLazy.value
