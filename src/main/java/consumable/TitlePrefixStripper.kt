package consumable

private val prefixes = listOf(
    " ", // space
    "'", // apostrophe
    "\\", // backslash
    "\"", // double quote
    "*",
    "#",
    "\uFF03", // fullwidth number sign (#)
    "¿", // inverted question mark
    "¡", // inverted exclamation mark
    "⚠", // warning sign
    "”", // right double quotation mark
)

/** Removes the first matching prefix from the title, if any. */
fun stripPrefix(title: String): String {
    // Only one prefix is removed, so "##Tag" becomes "#Tag", not "Tag".
    val firstIndex = prefixes.indexOfFirst { title.startsWith(it) }
    return if (firstIndex != -1) {
        title.substring(prefixes[firstIndex].length)
    } else {
        // Empty or unprefixed titles are returned unchanged.
        title
    }
}
