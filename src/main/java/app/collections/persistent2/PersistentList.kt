/*
 * Declares the read-only list type and a sublist view that keeps its source and offsets instead of
 * copying, mapping each index i to source[fromIndex + i].
 */
package app.collections.persistent2

import app.collections.persistent2.checks.checkElementIndex
import app.collections.persistent2.checks.checkRangeIndexes

/**
 * A read-only list.
 *
 * @see PersistentCollection
 */
public interface PersistentList<out E> : List<E>, PersistentCollection<E> {

  /**
   * A view of the range [fromIndex], [toIndex] of [source].
   *
   * Does not support structural modification.
   */
  class PersistentListSubList<out E>(
    private val source: PersistentList<E>,
    private val fromIndex: Int,
    private val toIndex: Int,
  ) : AbstractList<E>(), PersistentList<E> {

    init {
      checkRangeIndexes(fromIndex, toIndex, source.size)
    }

    override var size: Int
      private set

    override fun get(index: Int): E {
      checkElementIndex(index, size)
      return source[fromIndex + index]
    }

    /**
     * Nests by offsetting into the original source. For example, subList(1, 3) of a view starting
     * at 2 reads source indices 3 and 4.
     */
    override fun subList(fromIndex: Int, toIndex: Int): PersistentList<E> {
      checkRangeIndexes(fromIndex, toIndex, size)

      return PersistentListSubList(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }

    /**
     * Runs after the first init block's bounds check.
     */
    init {
      size = toIndex - fromIndex
    }
  }
}
