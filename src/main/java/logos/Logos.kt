package logos

/**
 * Root of the logo collections; each group hangs off it as an extension property (Brand).
 */
object Logos
