package app.collections.persistent2

import app.collections.persistent2.list.emptyPersistentList
import app.collections.persistent2.map.PersistentMapImpl
import app.collections.persistent2.set.PersistentSetImpl

/**
 * Returns an empty persistent map.
 */
public fun <K, V> persistentMapOf(): PersistentMap<K, V> = PersistentMapImpl.empty()

/**
 * Returns an empty persistent list.
 */
public fun <E> persistentListOf(): PersistentListMutators<E> =
  emptyPersistentList()

/**
 * Returns an empty persistent set.
 */
public fun <E> persistentSetOf(): PersistentSetMutators<E> = PersistentSetImpl.empty()
