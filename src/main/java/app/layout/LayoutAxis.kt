package app.layout

/**
 * Layout direction: row or column.
 */

private enum class LayoutAxis {
    /**
     * The enum is private, so only code in this file can use it.
     */
    Row, Column
}
