package app.collections

import java.lang.System.identityHashCode

/**
 * A map from key instances to values held as unboxed primitive Ints.
 *
 * Entries are kept sorted by the identity hash codes of their keys and are found with a binary
 * search; keys are compared by identity.
 */
internal class ObjectIntMap {
    var size = 0

    var keys = arrayOfNulls<Any>(4)
        private set

    var values = IntArray(4)
        private set

    /**
     * Adds the specified [key] to the object with its associated [value], and returns the previous value
     * associated with the key, or -1 if there was no mapping for the key.
     */
    fun put(
        key: Any,
        value: Int,
    ): Int {
        // -1 also means "no previous mapping", so a stored -1 can't be told apart by the return
        // value.
        var previous = -1
        val index =
            if (size > 0) {
                // See if this key already exists
                val index = findKeyIndex(key)
                if (index >= 0) {
                    previous = values[index]
                    values[index] = value
                    return previous
                }

                index
            } else {
                -1
            }
        // With size 0 the index is -1, giving insertion index 0; otherwise this decodes the
        // binarySearch-style result.
        val insertionIndex = -index - 1

        // Copy the tail one slot up and the head unchanged, leaving the insertion slot empty.
        // Example: hashes [10,20,30,40], inserting 25 gives index 2; 30 and 40 land in slots 3 and
        // 4 of 8.
        if (size == keys.size) {
            // Expand
            val newKeys = arrayOfNulls<Any>(keys.size * 2)
            val newValues = IntArray(keys.size * 2)
            keys.copyInto(newKeys, destinationOffset = insertionIndex + 1, startIndex = insertionIndex, endIndex = size)
            values.copyInto(newValues, destinationOffset = insertionIndex + 1, startIndex = insertionIndex, endIndex = size)
            keys.copyInto(newKeys, startIndex = 0, endIndex = insertionIndex)
            values.copyInto(newValues, startIndex = 0, endIndex = insertionIndex)
            keys = newKeys
            values = newValues
        } else {
            // Overlapping copy within one array shifts the tail right by one; a spare slot is
            // known to exist here.
            keys.copyInto(keys, destinationOffset = insertionIndex + 1, startIndex = insertionIndex, endIndex = size)
            values.copyInto(values, destinationOffset = insertionIndex + 1, startIndex = insertionIndex, endIndex = size)
        }
        keys[insertionIndex] = key
        values[insertionIndex] = value
        size++
        return previous
    }

    /**
     * Find the index of the [key] in our keys list. If it's found, returns a positive or zero value; if it's
     * not found, returns a negative number indicating the insertion index of the key. This matches the behaviour
     * of [Array.binarySearch].
     */
    private fun findKeyIndex(key: Any): Int {
        var low = 0
        var high = size - 1

        val hash = identityHashCode(key)

        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            val mid = (low + high).ushr(1)
            val midKey = keys[mid]
            val midHash = identityHashCode(midKey)

            when {
                midHash < hash -> low = mid + 1
                midHash > hash -> high = mid - 1
                // Distinct keys can share an identity hash, so an equal hash needs an identity
                // check and then a scan of the run.
                midKey === key -> return mid
                else -> return findKeyIndexInRange(mid, key, hash)
            }
        }
        return -(low + 1)
    }

    /**
     * Scans outward from midIndex through keys with the same hash. Example: hashes [5,7,7,9],
     * absent key hashing to 7: the upward scan stops at 9, returning -4, so insertion index 3.
     */
    private fun findKeyIndexInRange(
        midIndex: Int,
        value: Any,
        valueHash: Int,
    ): Int {
        var item: Any?

        // If the item we're looking for has a different hashcode, stop looking.
        for (i in midIndex - 1 downTo 0) {
            item = keys[i]
            if (item === value) {
                return i
            }
            if (identityHashCode(item) != valueHash) {
                break
            }
        }

        // Otherwise look higher
        var index = midIndex + 1
        while (index < size) {
            item = keys[index]
            if (item === value) {
                return index
            }
            if (identityHashCode(item) != valueHash) {
                break
            }
            index++
        }
        // Not found: insert after the run of equal hash codes
        return -(index + 1)
    }
}
