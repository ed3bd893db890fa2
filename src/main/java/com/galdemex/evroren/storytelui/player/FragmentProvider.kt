/*
 * Returns the receiver fragment itself, exposed as a plain Fragment value.
 */
package com.galdemex.evroren.storytelui.player

import androidx.fragment.app.Fragment

fun Fragment.fragmentProvider(): Fragment = this
