package app.collections.internal

/**
 * Marks the end of a chain of linked set elements: a link equal to it has no neighbour on that side.
 */
internal object SetSentinel
