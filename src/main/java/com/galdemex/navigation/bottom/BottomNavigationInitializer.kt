/*
 * Builds the fragment callbacks and registers them recursively on the given FragmentManager when
 * constructed. It unregisters them when the owner's lifecycle reaches ON_DESTROY.
 */
package com.galdemex.navigation.bottom

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.bottom.BottomSizeProvider
import ui.fragment.IgnoredFragmentFilter

/**
 * Sets up the callbacks that will handle the display of the bottom navigation.
 */
internal class BottomNavigationInitializer(
    lifecycleOwner: LifecycleOwner,
    bottomViewGroup: ViewGroup,
    bottomViewGroupElevation: View,
    bottomControllerSizeProvider: BottomSizeProvider,
    private val fragmentManager: FragmentManager,
    ignoredFragmentChecker: IgnoredFragmentFilter
) : LifecycleObserver {

    private val fragmentCallbacks = BottomNavigationFragmentCallbacks(
        lifecycleOwner,
        bottomViewGroup,
        bottomViewGroupElevation,
        bottomControllerSizeProvider,
        ignoredFragmentChecker,
    )

    init {
        // Registers this instance so removeObservers runs on ON_DESTROY and the callbacks do not
        // outlive the owner.
        lifecycleOwner.lifecycle.addObserver(this)

        // The true flag makes the callbacks fire for child fragments too, which the ancestor
        // checks in the callbacks depend on.
        fragmentManager
            .registerFragmentLifecycleCallbacks(
                fragmentCallbacks,
                true
            )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun removeObservers() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }
}
