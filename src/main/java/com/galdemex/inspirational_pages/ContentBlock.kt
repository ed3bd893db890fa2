/*
 * Sealed base of the page content blocks; pageSlug is only a constructor parameter and is not
 * stored as a property.
 */
package com.galdemex.inspirational_pages

sealed class ContentBlock(pageSlug: String?)
