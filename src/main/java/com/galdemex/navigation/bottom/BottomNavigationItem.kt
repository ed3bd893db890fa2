/*
 * Pairs a bottom menu entry type with its string resource title.
 */
package com.galdemex.navigation.bottom

import androidx.annotation.StringRes

data class BottomNavigationItem(val type: BottomNavigationItemType, @StringRes val title: Int)
