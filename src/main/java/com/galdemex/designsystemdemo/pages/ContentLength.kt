/*
 * Enumerates three content length choices, from no content up to long content.
 */
package com.galdemex.designsystemdemo.pages

internal enum class ContentLength {
    None,
    Short,
    Long
}
