package app.collections.persistent2

/**
 * A read-only collection.
 *
 * @see PersistentList
 * @see PersistentSet
 * @see PersistentMap
 */
interface PersistentCollection<out E> : Collection<E>
