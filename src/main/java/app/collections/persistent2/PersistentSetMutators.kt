package app.collections.persistent2

/**
 * A persistent set whose changes return new instances.
 *
 * @see PersistentCollection
 */
public interface PersistentSetMutators<E> : PersistentSet<E>, PersistentCollection<E> {

  /**
   * Returns a new persistent set with the given element added.
   */
  public fun add(element: E): PersistentSetMutators<E>

  /**
   * Returns a new persistent set with the given element removed.
   */
  public fun remove(element: E): PersistentSetMutators<E>
}
