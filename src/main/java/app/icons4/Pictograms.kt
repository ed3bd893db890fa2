package app.icons4

object PictogramsGroup

/**
 * Every IconSet maps to the same object, so the group holds no per-set state.
 */
val IconSet.Pictograms: PictogramsGroup get() = PictogramsGroup
