/*
 * Gives any view state a full name, empty unless it holds profile data.
 */
package com.galdemex.profile.main

val ProfileViewState.fullName
    get() = when(this) {
        is ProfileViewState.ProfileData -> profile.getFullName()
        else -> ""
    }
