/*
 * Shorthand that builds an AutoClearedValue bound to the receiving fragment.
 */
package com.galdemex.base.util.lifecycle

import androidx.fragment.app.Fragment

inline fun <reified T : Any> Fragment.autoClearedValue(): AutoClearedValue<T> =
    AutoClearedValue(this)
