/*
 * Optional per-side padding values, where a null side carries no value.
 */
package com.galdemex.search

data class Padding(
    val start: Int? = null,
    val top: Int? = null,
    val end: Int? = null,
    val bottom: Int? = null,
)
