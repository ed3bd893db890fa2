package app.collections.persistent2.checks

/**
 * Throws IndexOutOfBoundsException unless 0 <= index < size.
 */
internal fun checkElementIndex(index: Int, size: Int) {
  if (index < 0 || index >= size) {
    throw IndexOutOfBoundsException("index: $index, size: $size")
  }
}

/**
 * Throws IndexOutOfBoundsException unless 0 <= fromIndex and toIndex <= size, and
 * IllegalArgumentException when fromIndex > toIndex.
 */
internal fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
  if (fromIndex < 0 || toIndex > size) {
    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
  }
  if (fromIndex > toIndex) {
    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
  }
}
