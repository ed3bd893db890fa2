package app.collections.persistent

import app.collections.internal.SetSentinel

/**
 * Metadata of an element of [PersistentLinkedSet].
 * [next] and [previous] refer to an element in the linked list of a set.
 * If [next] === [SetSentinel] there is no next element and this element is last.
 * If [previous] === [SetSentinel] there is no previous element and this element is first.
 */
internal class SetLinks(
    val previous: Any?,
    val next: Any?,
) {
    /**
     * Links for a lone element, with no neighbours on either side.
     */
    constructor() : this(SetSentinel, SetSentinel)
    /**
     * Links for a newly appended last element, which has no next.
     */
    constructor(previous: Any?) : this(previous, SetSentinel)

    fun hasNext(): Boolean = next !== SetSentinel

    fun hasPrevious(): Boolean = previous !== SetSentinel

    /**
     * Returns a new instance, so links already held by older sets stay unchanged.
     */
    fun withNext(next: Any?) = SetLinks(previous, next)

    fun withPrevious(previous: Any?) = SetLinks(previous, next)
}
