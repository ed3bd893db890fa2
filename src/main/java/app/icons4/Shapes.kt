package app.icons4

object ShapesGroup

/**
 * Every IconSet maps to the same object, so the group holds no per-set state.
 */
val IconSet.Shapes: ShapesGroup get() = ShapesGroup
