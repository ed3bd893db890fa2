/*
 * The four bottom menu tabs, in their default menu order.
 */
package com.galdemex.navigation.bottom

enum class BottomNavigationItemType {
    HOME,
    SEARCH,
    BOOKSHELF,
    PROFILE
}
