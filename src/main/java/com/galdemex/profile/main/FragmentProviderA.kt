/*
 * Returns a lambda that always yields the same given fragment.
 */
package com.galdemex.profile.main

import androidx.fragment.app.Fragment

fun FragmentProviderA(fragment: Fragment) = { fragment }
