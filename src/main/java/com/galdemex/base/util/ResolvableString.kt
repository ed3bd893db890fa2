/*
 * Base for strings resolved later against a Context. A resId of -1, or a missing resource, yields
 * an empty string instead of an exception.
 */
package com.galdemex.base.util

import android.content.Context
import android.content.res.Resources
import timber.log.Timber

sealed class ResolvableString(
    private val resId: Int,
) {

    fun resolve(context: Context): String = if (resId == -1) ""
    else try {
        resolveWith(context)
    } catch (exception: Resources.NotFoundException) {
        Timber.d(exception)
        ""
    }

    abstract fun resolveWith(context: Context): String
}
