/*
 * Wraps a callback in a new lambda that forwards each call.
 */
package com.galdemex.mylibrary.storytelui.compose

@Suppress("FunctionName")
internal fun UnitCallbackLambda(callback: () -> Unit) = { callback() }
