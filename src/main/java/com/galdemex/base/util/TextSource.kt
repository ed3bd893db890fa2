/*
 * Holds display text either as a resource id or as a literal string.
 */
package com.galdemex.base.util

sealed class TextSource {
    class ResTextSource(val id: Int) : TextSource()
    class LiteralTextSource(val id: String) : TextSource()

    companion object {}
}
