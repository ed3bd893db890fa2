/*
 * Lambda reading the host activity's default view model factory each time it is invoked.
 */
package com.galdemex.profile.main

import androidx.fragment.app.Fragment

fun ActivityFactoryProviderA(fragment: Fragment) = { fragment.requireActivity().defaultViewModelProviderFactory }
