/*
 * Renders a TextSource as text; resource sources give their numeric id.
 */
package com.galdemex.base.util

fun TextSource.toDisplayString(): String {
    return when (this) {
        is TextSource.ResTextSource -> id.toString()
        is TextSource.LiteralTextSource -> id
    }
}
