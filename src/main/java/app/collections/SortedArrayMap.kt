package app.collections

import java.lang.System.identityHashCode

/**
 * Map backed by a pair of arrays.
 *
 * Entries are kept sorted by the identity hash codes of their keys and are found with a binary
 * search; keys are compared by identity.
 */
class SortedArrayMap<Key : Any, Value>(capacity: Int = 16) {
    /**
     * Only the first size slots hold entries; every slot past it is null.
     */
    var size = 0

    /**
     * capacity must be at least 1: growth doubles the length, and 0 doubled stays 0.
     */
    var keys = arrayOfNulls<Any>(capacity)
        private set

    var values = arrayOfNulls<Any>(capacity)
        private set

    fun isNotEmpty(): Boolean {
        return size > 0
    }

    fun clear() {
        size = 0
        // Nulling releases references to removed keys and values instead of only resetting size.
        keys.fill(null)
        values.fill(null)
    }

    fun containsKey(key: Key): Boolean {
        val index = findKeyIndex(key)
        return index >= 0
    }

    /**
     * Returns null both for a missing key and for a key mapped to null; containsKey tells them
     * apart.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(key: Key): Value? {
        val index = findKeyIndex(key)
        return if (index >= 0) values[index] as Value else null
    }

    /**
     * Attempts to remove the [key] from the map, if it's present.
     * @return true if the key was removed, false otherwise
     */
    fun remove(key: Key): Boolean {
        val index = findKeyIndex(key)

        return if (index >= 0) {
            val originalSize = size

            // Shift the tail left over the removed slot, then null the duplicate left in the old
            // last slot.
            keys.copyInto(keys, destinationOffset = index, startIndex = index + 1, endIndex = originalSize)
            values.copyInto(values, destinationOffset = index, startIndex = index + 1, endIndex = originalSize)

            keys[originalSize - 1] = null
            values[originalSize - 1] = null
            size--

            true
        } else {
            false
        }
    }

    /**
     * Adds the specified [key] to the object with its associated [value]
     */
    fun put(
        key: Key,
        value: Value,
    ) {
        val index = findKeyIndex(key)

        if (index >= 0) {
            // Just replace the value here
            values[index] = value
        } else {
            // No such key, so we need to insert this object
            val insertionIndex = -index - 1
            val originalSize = size
            var newKeys = keys
            var newValues = values

            // Example: capacity 4 holding hashes [10,20,30,40], inserting 35 gives index 3; 40
            // moves to slot 4 of 8 and slots 0 to 2 copy unchanged.
            if (originalSize == keys.size) {
                // Double to re-expand
                newKeys = arrayOfNulls(originalSize * 2)
                newValues = arrayOfNulls(originalSize * 2)

                // Move the tail up by one, then copy the head
                keys.copyInto(
                    newKeys,
                    destinationOffset = insertionIndex + 1,
                    startIndex = insertionIndex,
                    endIndex = originalSize,
                )
                values.copyInto(
                    newValues,
                    destinationOffset = insertionIndex + 1,
                    startIndex = insertionIndex,
                    endIndex = originalSize,
                )

                keys.copyInto(newKeys, startIndex = 0, endIndex = insertionIndex)
                values.copyInto(newValues, startIndex = 0, endIndex = insertionIndex)
            } else {
                // Without growth newKeys is keys itself, so this shifts the tail right in place.
                keys.copyInto(
                    newKeys,
                    destinationOffset = insertionIndex + 1,
                    startIndex = insertionIndex,
                    endIndex = originalSize,
                )
                values.copyInto(
                    newValues,
                    destinationOffset = insertionIndex + 1,
                    startIndex = insertionIndex,
                    endIndex = originalSize,
                )
            }

            // Insert the item at the index, and store the new key/value mapping
            newKeys[insertionIndex] = key
            newValues[insertionIndex] = value
            // Reassignment only changes anything when the arrays grew.
            keys = newKeys
            values = newValues
            size++
        }
    }

    /**
     * Find the index of the [key] in our keys list. If it's found, returns a positive or zero value; if it's
     * not found, returns a negative number indicating the insertion index of the key. This matches the behaviour
     * of [Array.binarySearch].
     */
    private fun findKeyIndex(key: Key): Int {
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
                // Keys with equal identity hashes are distinct unless identical, so equal hashes
                // fall through to a scan of the run.
                midKey === key -> return mid
                else -> return findKeyIndexInRange(mid, key, hash)
            }
        }
        return -(low + 1)
    }

    /**
     * Example: hashes [3,8,8,8,12], absent key hashing to 8 with mid 2: the scan down stops at 3,
     * the scan up stops at 12, returning -5, so insertion index 4.
     */
    private fun findKeyIndexInRange(
        midIndex: Int,
        key: Key,
        keyHash: Int,
    ): Int {
        var item: Any?

        // If the item we're looking for has a different hashcode, stop looking.
        for (i in midIndex - 1 downTo 0) {
            item = keys[i]
            if (item === key) {
                return i
            }
            if (identityHashCode(item) != keyHash) {
                break
            }
        }

        // Otherwise look higher
        var index = midIndex + 1
        while (index < size) {
            item = keys[index]
            if (item === key) {
                return index
            }
            if (identityHashCode(item) != keyHash) {
                break
            }
            index++
        }
        // Not found: insert after the run of equal hash codes
        return -(index + 1)
    }
}
