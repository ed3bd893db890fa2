/*
 * Ignores the result key and bundle and reloads the logged-in user.
 */
package com.galdemex.profile.main

import android.os.Bundle

internal val ProfileFragment.onResultReceived: (String, Bundle) -> Unit
    get() = { _, _ -> this.profileViewModel.triggerLoggedInUserLoad() }
