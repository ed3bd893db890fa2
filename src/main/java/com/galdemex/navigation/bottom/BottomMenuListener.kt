/*
 * Receives a fragment along with the bottom menu entry type selected.
 */
package com.galdemex.navigation.bottom

import androidx.fragment.app.Fragment

interface BottomMenuListener {
    fun onMenuItemSelected(fragment: Fragment, type: BottomNavigationItemType)
}
