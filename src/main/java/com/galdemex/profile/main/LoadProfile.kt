package com.galdemex.profile.main

/**
 * Equality of both fields decides whether GetPersonalProfile reloads.
 */
data class LoadProfile(
    // counter is solely for refreshing the flow
    val refresh: Any,
    val userId: String,
)
