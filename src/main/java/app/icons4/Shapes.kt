package app.icons4

object ShapesGroup

/**
 * The name the shapes in app.icons7 and their callers use for this group.
 */
typealias Shapes = ShapesGroup

/**
 * Every IconSet maps to the same object, so the group holds no per-set state.
 */
val IconSet.Shapes: ShapesGroup get() = ShapesGroup
