package com.galdemex.miniplayer

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity

/**
 * Adds the MiniPlayer to the given container of this [FragmentActivity]
 */
fun FragmentActivity.attachMiniPlayerController(
    @IdRes miniPlayerControllerContainerId: Int
) {
    // The instance is not kept here; the observer registration on this activity's lifecycle is
    // what references it.
    MiniPlayerControllerInitializer(
        lifecycleOwner = this,
        fragmentManager = supportFragmentManager,
        containerId = miniPlayerControllerContainerId
    )
}
