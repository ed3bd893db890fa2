/*
 * Requires implementers to expose the LinearLayout that holds the bottom navigation.
 */
package com.galdemex.navigation

import android.widget.LinearLayout

interface NavigationBarHost {
    val bottomNavigationContainer: LinearLayout
}
