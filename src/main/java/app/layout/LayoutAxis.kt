package app.layout

/**
 * Layout direction: row or column.
 */

internal enum class LayoutAxis {
    Row, Column
}
