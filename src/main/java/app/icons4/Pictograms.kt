package app.icons4

object PictogramsGroup

/**
 * The name the pictograms in app.icons6 and their callers use for this group.
 */
typealias Pictograms = PictogramsGroup

/**
 * Every IconSet maps to the same object, so the group holds no per-set state.
 */
val IconSet.Pictograms: PictogramsGroup get() = PictogramsGroup
