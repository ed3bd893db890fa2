/*
 * Runnable that starts the fragment's postponed enter transition when it runs.
 */
package com.galdemex.inspirational_pages

import android.view.View

class PostponedTransitionStarter(
    private val view: View,
    private val fragment: InspirationalPageFragment
) : Runnable {

    override fun run() = fragment.startPostponedEnterTransition()
}
