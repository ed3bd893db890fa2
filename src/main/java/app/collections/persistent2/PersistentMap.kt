package app.collections.persistent2

/**
 * A read-only map.
 *
 * @see PersistentCollection
 */
public interface PersistentMap<K, V> : Map<K, V> {
  /**
   * Returns a builder representing this map.
   */
  public fun builder(): PersistentMapBuilder<K, V>

  /**
   * A mutable map that can be turned back into a persistent map.
   *
   * @param K type of keys in the map.
   * @param V type of values in the map.
   */
  public interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
    /**
     * Creates a new persistent map containing the data of this builder.
     */
    public fun build(): PersistentMap<K, V>
  }
}
