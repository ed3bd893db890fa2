package app.collections.persistent2

/**
 * A read-only set.
 *
 * @see PersistentCollection
 */
public interface PersistentSet<out E> : Set<E>, PersistentCollection<E>
