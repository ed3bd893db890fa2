/*
 * Lambda returning the host activity's view model store, so entries share the activity's scope.
 */
package com.galdemex.profile.main

import androidx.fragment.app.Fragment

fun ActivityStoreProviderB(fragment: Fragment) = { fragment.requireActivity().viewModelStore }
