package com.galdemex.navigation.bottom

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.bottom.BottomSizeProvider
import ui.fragment.IgnoredFragmentFilter

/**
 * Sets the bottom navigation and sets it to keep track of fragment navigation.
 *
 * @param bottomViewGroup the root view of the hiding bottom part.
 * @param bottomViewGroupElevation - the view that needs to elevate with the root view.
 * @param bottomControllerSizeProvider - the size provider for the bottom controller.
 * @param ignoredFragmentCheckerFactory - holds fragments that should be ignored.
 * @param lifecycleOwner the lifecycle owner.
 * @param supportFragmentManager SupportFragmentManager.
 */
fun setup(
    bottomViewGroup: ViewGroup,
    bottomViewGroupElevation: View,
    bottomControllerSizeProvider: BottomSizeProvider,
    ignoredFragmentCheckerFactory: IgnoredFragmentFilter,
    lifecycleOwner: LifecycleOwner,
    supportFragmentManager: FragmentManager
) {
    // The instance is not stored. All of its setup happens in its constructor.
    BottomNavigationInitializer(
        lifecycleOwner,
        bottomViewGroup,
        bottomViewGroupElevation,
        bottomControllerSizeProvider,
        supportFragmentManager,
        ignoredFragmentCheckerFactory
    )
}
