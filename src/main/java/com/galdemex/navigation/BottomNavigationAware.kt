package com.galdemex.navigation

/**
 * Lets a screen tell whether the bottom navigation should be shown.
 */
interface BottomNavigationAware {
    /**
     * By default the bar is not visible and hidden; screens override to show it.
     */
    fun isBottomNavigationVisible(): Boolean = false

    fun isBottomBarHidden(): Boolean = true
}
