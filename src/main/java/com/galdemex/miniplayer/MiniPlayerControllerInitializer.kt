package com.galdemex.miniplayer

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * Adds the mini player controller fragment to the container once the owner is created,
 * unless the container already holds a fragment.
 */
internal class MiniPlayerControllerInitializer(
    lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) : LifecycleObserver {
    /**
     * Registering in init means constructing the object is enough, and no caller needs to keep a
     * reference.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun addFragmentIfAbsent() {
        // A fragment restored into the container after recreation makes this skip, so ON_CREATE
        // never adds a second controller.
        if (isContainerEmpty()) {
            fragmentManager
                .beginTransaction()
                .add(containerId, MiniPlayerControllerFragment())
                .commit()
        }
    }

    private fun isContainerEmpty() =
        fragmentManager.findFragmentById(containerId) == null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        addFragmentIfAbsent()
    }
}
