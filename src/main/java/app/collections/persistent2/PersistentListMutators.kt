package app.collections.persistent2

/**
 * Each mutator must leave the receiver unchanged and return the result, so a discarded return
 * value loses the change. E is invariant here, unlike PersistentList's out E, because add and set
 * take E as a parameter. Use builder() for many edits, then build() to get a list back.
 */
public interface PersistentListMutators<E> : PersistentList<E>, PersistentCollection<E> {
  /**
   * Returns a new list with [element] inserted at [index].
   */
  public fun add(index: Int, element: E): PersistentListMutators<E>

  /**
   * Returns a new list with [element] appended.
   */
  public fun add(element: E): PersistentListMutators<E>

  /**
   * Returns a new list with [elements] appended.
   */
  public fun addAll(elements: Collection<E>): PersistentListMutators<E>

  /**
   * Returns a builder representing this list.
   */
  public fun builder(): PersistentListBuilder<E>

  /**
   * Returns a new list without the element at [index].
   */
  public fun removeAt(index: Int): PersistentListMutators<E>

  /**
   * Returns a new list without a single instance of [element].
   */
  public fun remove(element: E): PersistentListMutators<E>

  /**
   * Returns a new list without the elements in [elements].
   */
  public fun removeAll(elements: Collection<E>): PersistentListMutators<E>

  /**
   * Returns a new list without the elements matching [predicate].
   */
  public fun removeWhere(predicate: (E) -> Boolean): PersistentListMutators<E>

  /**
   * Returns a new list with the element at [index] replaced by [element].
   */
  public operator fun set(index: Int, element: E): PersistentListMutators<E>

  /**
   * A mutable list that can be turned back into a persistent list.
   *
   * @param E type of elements in the persistent list.
   */
  public interface PersistentListBuilder<E> : MutableList<E>, MutableCollection<E> {

    /**
     * Creates a new persistent list of the same elements as this builder.
     */
    public fun build(): PersistentListMutators<E>
  }
}
