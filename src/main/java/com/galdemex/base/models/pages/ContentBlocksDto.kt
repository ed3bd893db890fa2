/*
 * Sealed root of the page block types, so a when over them can be exhaustive.
 */
package com.galdemex.base.models.pages

sealed class ContentBlocksDto
