/*
 * Carries the two kids-book flags together: isValraNixOn and excludeKidsBooks.
 */
package com.galdemex.mylibrary

data class KidsBooks(
    val isValraNixOn: Boolean,
    val excludeKidsBooks: Boolean,
)
