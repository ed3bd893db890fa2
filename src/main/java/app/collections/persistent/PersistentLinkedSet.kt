/*
 * An immutable insertion-ordered set. Each element maps to a SetLinks holding its neighbours,
 * which forms a doubly linked list inside a persistent hash map; the first and last elements are
 * held separately, and SetSentinel marks a missing end. Add and remove return new instances built
 * on the updated map, and iteration follows next links from the first element.
 */
package app.collections.persistent

import app.collections.internal.SetSentinel
import app.collections.persistent2.PersistentSetMutators
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * Immutable implementation of [PersistentSetMutators]. Elements in the [PersistentLinkedSet] are stored in insertion order.
 *
 * It is backed by a persistent hash map [PersistentMap] which inherits its element hashing properties and implementation-specific peculiarities.
 */
internal class PersistentLinkedSet<E>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val hashMap: PersistentMap<E, SetLinks>,
) : AbstractSet<E>(), PersistentSetMutators<E> {

    @Suppress("UNCHECKED_CAST")
    internal companion object {

        /**
         * A single empty instance is shared and cast to any element type, since it holds no
         * elements.
         */
        private val EMPTY: PersistentLinkedSet<Any?> = PersistentLinkedSet(SetSentinel, SetSentinel, persistentHashMapOf())

        fun <E> empty(): PersistentSetMutators<E> = EMPTY as PersistentLinkedSet<E>
    }

    override val size: Int
        get() = hashMap.size

    override fun add(element: E): PersistentSetMutators<E> =
        when {
            // Adding an element that is already present returns the same instance, so the element
            // keeps its original position in the order.
            hashMap.containsKey(element) -> this
            isEmpty() -> {
                PersistentLinkedSet(element, element, hashMap.put(element, SetLinks()))
            }

            else -> {
                // Appending C to [A, B]: B's links gain next = C, C gets previous = B with next
                // left as the sentinel, and lastElement becomes C.
                val lastElementLinks = hashMap[lastElement as E]!!
                val modifiedLastLinks = lastElementLinks.withNext(element)
                val newLastLinks = SetLinks(lastElement)
                PersistentLinkedSet(firstElement, element, hashMap.put(lastElement, modifiedLastLinks)
                    .put(element, newLastLinks))
            }
        }

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentSetIterator(firstElement, hashMap)

    override fun remove(element: E): PersistentSetMutators<E> {
        // Removing an absent element returns this instance unchanged.
        val links = hashMap[element] ?: return this
        var newHashMap = hashMap.remove(element)
        if (links.hasPrevious()) {
            val previousElementLinks = newHashMap[links.previous as E]!!
            newHashMap = newHashMap.put(links.previous, previousElementLinks.withNext(links.next))
        }
        if (links.hasNext()) {
            val nextElementLinks = newHashMap[links.next as E]!!
            newHashMap = newHashMap.put(links.next, nextElementLinks.withPrevious(links.previous))
        }
        // Removing B from [A, B, C] relinks A.next to C and C.previous to A. Removing the first
        // element makes its next element the new first, and removing the only element leaves both
        // ends as the sentinel.
        val newFirstElement: Any? = if (links.hasPrevious()) firstElement else links.next
        val newLastElement: Any? = if (links.hasNext()) lastElement else links.previous
        return PersistentLinkedSet(newFirstElement, newLastElement, newHashMap)
    }
}
