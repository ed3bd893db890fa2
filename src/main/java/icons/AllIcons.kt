package icons

/**
 * Root of the icon collections; each collection hangs off it as an extension property
 * (Regular, Solid, Emojis, Flags, External).
 */
object AllIcons
