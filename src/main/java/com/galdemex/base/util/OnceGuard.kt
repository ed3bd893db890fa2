package com.galdemex.base.util

open class OnceGuard {
    /**
     * Never reset once set; a new guard is needed for another entry.
     */
    private var entered = false

    // returns true the first time, false after
    fun tryEnter(): Boolean {
        return if (entered) false else {
            entered = true
            true
        }
    }
}
