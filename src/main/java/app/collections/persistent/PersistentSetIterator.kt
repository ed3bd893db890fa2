/*
 * Walks a PersistentLinkedSet by following next links from the first element, and counts steps
 * against the map size to decide when to stop.
 */
package app.collections.persistent

import java.util.ConcurrentModificationException

/**
 * An iterator over [PersistentLinkedSet]
 */
internal open class PersistentSetIterator<E>(
    private var nextElement: Any?,
    private val map: Map<E, SetLinks>,
) : Iterator<E> {

    private var index = 0

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        checkHasNext()
        val nextElement = nextElement as E

        // A failed lookup means the element's hash changed after insertion, so the chain of links
        // cannot be followed further.
        index++
        val elementLinks = map[nextElement] ?: throw ConcurrentModificationException(
            "Hash code of an element ($nextElement) has changed after it was added to the persistent set.")
        this.nextElement = elementLinks.next
        return nextElement
    }
}
