package com.galdemex.profile

import grit.galdemex.mod.MainActivity
import grit.storytel.app.R
import start.Screen
import subscriptions.activity

/**
 * Taps the bottom bar's Profile tab. The signed-in user may still be on the landing screen, which
 * hides the bar: then the user is taken home first, where the bar shows.
 */
fun Screen.openProfileTab() {
    var tries = 0
    while ("Profile" !in texts() && tries++ < 8) waitFor(250)
    if ("Profile" !in texts()) {
        (activity() as MainActivity).navController.navigate(R.id.inspirationalFrontPage)
        waitFor(1500)
    }
    tap("Profile")
    waitFor(1000)
}
