/*
 * A java.util.Map built on SimpleArrayMap's storage, in which keys and values interleave in one
 * array, with the key at slot 2i and the value at 2i+1, as toArrayHelper reads them. The entry,
 * key and value views are created on first request and then cached. Every view reads and writes
 * the map directly through index accessors such as keyAt, valueAt, setValueAt and removeAt, so a
 * change made through a view is a change to the map. Iterators walk indices and step back after
 * each removal so that no shifted element is skipped.
 */
package collections2;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Each view is built on first request and reused afterwards, so repeated calls return the same
     * object.
     */
    EntrySet entrySetView;
    KeySet keySetView;
    ValuesCollection valuesView;

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(SimpleArrayMap<K, V> simpleArrayMap) {
        super(simpleArrayMap);
    }

    /**
     * Two sets are equal when they have the same size and this set contains every element of the
     * other. A NullPointerException or ClassCastException thrown during the check yields false
     * instead of propagating.
     */
    static <T> boolean equalsSetHelper(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set other = (Set) object;
            try {
                if (set.size() == other.size() && set.containsAll(other)) {
                    return true;
                }
                return false;
            } catch (NullPointerException nullPointerException) {
                return false;
            } catch (ClassCastException classCastException) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        EntrySet entrySetView = this.entrySetView;
        if (entrySetView == null) {
            entrySetView = new EntrySet();
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        KeySet keySet = this.keySetView;
        if (keySet == null) {
            keySet = new KeySet();
            this.keySetView = keySet;
        }
        return keySet;
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room as if every incoming key were new; keys already present simply leave spare
        // capacity.
        ensureCapacity(this.size + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean containsAllKeys(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keys absent from the map are ignored. The result is true only when the size changed, meaning
     * at least one key was removed.
     */
    public boolean removeAllKeys(Collection<?> collection) {
        int oldSize = this.size;
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        return oldSize != this.size;
    }

    public boolean retainAllKeys(Collection<?> collection) {
        int oldSize = this.size;
        // Walks from the end so that removeAt, which shifts later entries down, never moves an
        // unvisited entry into an index the loop has already passed.
        for (int index = oldSize - 1; index >= 0; index--) {
            if (!collection.contains(keyAt(index))) {
                removeAt(index);
            }
        }
        return oldSize != this.size;
    }

    <T> T[] toArrayHelper(T[] array, int offset) {
        int size = this.size;
        if (array.length < size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T) this.array[(i << 1) + offset];
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    @Override // java.util.Map
    public Collection<V> values() {
        ValuesCollection valuesCollection = this.valuesView;
        if (valuesCollection == null) {
            valuesCollection = new ValuesCollection();
            this.valuesView = valuesCollection;
        }
        return valuesCollection;
    }

    /**
     * One object acts as both the iterator and the current entry. getKey, getValue and setValue
     * read the map at the current index when called, so an entry must not be kept once the
     * iterator advances or removes.
     */
    final class ArrayMapEntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        boolean entryValid;
        /**
         * index starts before the first entry and remaining holds the last valid index; a remove
         * lowers both by one.
         */
        int index = -1;
        int remaining = ArrayMap.this.size - 1;

        ArrayMapEntryIterator() {
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            // Example: with size 2, remaining is 1, so hasNext is true at index -1 and 0 and false
            // at index 1.
            return this.index < this.remaining;
        }

        @Override // java.util.Iterator
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.entryValid = true;
            return this;
        }

        @Override // java.util.Iterator
        public void remove() {
            if (!this.entryValid) {
                throw new IllegalStateException();
            }
            // After removeAt, the following entry slides into this index. Stepping index back
            // makes the next call to next land on that entry, and clearing entryValid blocks a
            // second remove or any read until next is called.
            ArrayMap.this.removeAt(this.index);
            this.index--;
            this.remaining--;
            this.entryValid = false;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            if (this.entryValid) {
                return (K) ArrayMap.this.keyAt(this.index);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            if (this.entryValid) {
                return (V) ArrayMap.this.valueAt(this.index);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public V setValue(V value) {
            if (this.entryValid) {
                return (V) ArrayMap.this.setValueAt(this.index, value);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override // java.util.Map.Entry
        public final boolean equals(Object obj) {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Two entries are equal only when both the key and the value at the current index
            // compare equal.
            if (!ContainerHelpers.equal(entry.getKey(), ArrayMap.this.keyAt(this.index)) || !ContainerHelpers.equal(entry.getValue(), ArrayMap.this.valueAt(this.index))) {
                return false;
            }
            return true;
        }

        @Override // java.util.Map.Entry
        public final int hashCode() {
            int keyHash;
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            int valueHash = 0;
            K key = ArrayMap.this.keyAt(this.index);
            V value = ArrayMap.this.valueAt(this.index);
            if (key == null) {
                keyHash = 0;
            } else {
                keyHash = key.hashCode();
            }
            if (value != null) {
                valueHash = value.hashCode();
            }
            // Uses the Map.Entry hash formula, key hash XOR value hash, with null counted as 0.
            return keyHash ^ valueHash;
        }

        @Override // java.util.Map.Entry
        public final String toString() {
            return ((Object) getKey()) + "=" + ((Object) getValue());
        }
    }

    /**
     * Gives MapCollections the current size, along with reading and removing values by index.
     */
    final class ValuesIterator extends MapCollections<V> {
        ValuesIterator() {
            super(ArrayMap.this.size);
        }

        @Override
        protected V elementAt(int index) {
            return (V) ArrayMap.this.valueAt(index);
        }

        @Override
        protected void removeElementAt(int index) {
            ArrayMap.this.removeAt(index);
        }
    }

    /**
     * Works the same way as ValuesIterator but reads keys instead of values.
     */
    final class KeysIterator extends MapCollections<K> {
        KeysIterator() {
            super(ArrayMap.this.size);
        }

        @Override
        protected K elementAt(int index) {
            return (K) ArrayMap.this.keyAt(index);
        }

        @Override
        protected void removeElementAt(int index) {
            ArrayMap.this.removeAt(index);
        }
    }

    /**
     * Live view of the values. Adding is unsupported because a value has no key, while clear and
     * the remove methods act on the map.
     */
    final class ValuesCollection implements Collection<V> {
        ValuesCollection() {
        }

        @Override // java.util.Collection
        public boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public void clear() {
            ArrayMap.this.clear();
        }

        @Override // java.util.Collection
        public boolean contains(Object obj) {
            // True when indexOfValue finds any entry holding the value.
            return ArrayMap.this.indexOfValue(obj) >= 0;
        }

        @Override // java.util.Collection
        public boolean containsAll(Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public boolean isEmpty() {
            return ArrayMap.this.isEmpty();
        }

        @Override // java.util.Collection, java.lang.Iterable
        public Iterator<V> iterator() {
            return new ValuesIterator();
        }

        @Override // java.util.Collection
        public boolean remove(Object obj) {
            // Removes only one entry, even when several entries hold the same value.
            int index = ArrayMap.this.indexOfValue(obj);
            if (index < 0) {
                return false;
            }
            ArrayMap.this.removeAt(index);
            return true;
        }

        @Override // java.util.Collection
        public boolean removeAll(Collection<?> collection) {
            int count = ArrayMap.this.size;
            int index = 0;
            boolean modified = false;
            // After a removal, both index and count step back so that the entry that shifted into
            // this slot is checked next. Example: for values [a, b, c], removing a at index 0 sets
            // index to -1 and then to 0, count becomes 2, and b, now at 0, is tested next.
            while (index < count) {
                if (collection.contains(ArrayMap.this.valueAt(index))) {
                    ArrayMap.this.removeAt(index);
                    index--;
                    count--;
                    modified = true;
                }
                index++;
            }
            return modified;
        }

        @Override // java.util.Collection
        public boolean retainAll(Collection<?> collection) {
            int count = ArrayMap.this.size;
            int index = 0;
            boolean modified = false;
            while (index < count) {
                // Same index and count adjustment as removeAll, but here entries whose value is
                // missing from the collection are removed.
                if (!collection.contains(ArrayMap.this.valueAt(index))) {
                    ArrayMap.this.removeAt(index);
                    index--;
                    count--;
                    modified = true;
                }
                index++;
            }
            return modified;
        }

        @Override // java.util.Collection
        public int size() {
            return ArrayMap.this.size;
        }

        @Override // java.util.Collection
        public Object[] toArray() {
            int size = ArrayMap.this.size;
            Object[] result = new Object[size];
            for (int i = 0; i < size; i++) {
                result[i] = ArrayMap.this.valueAt(i);
            }
            return result;
        }

        @Override // java.util.Collection
        public <T> T[] toArray(T[] array) {
            // Offset 1 selects the value slots of the interleaved array.
            return (T[]) ArrayMap.this.toArrayHelper(array, 1);
        }
    }

    /**
     * Live view of the keys. Adding is unsupported, while removal, retain and clear act on the
     * map.
     */
    final class KeySet implements Set<K> {
        KeySet() {
        }

        @Override // java.util.Collection
        public boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public void clear() {
            ArrayMap.this.clear();
        }

        @Override // java.util.Collection
        public boolean contains(Object obj) {
            return ArrayMap.this.containsKey(obj);
        }

        @Override // java.util.Collection
        public boolean containsAll(Collection<?> collection) {
            return ArrayMap.this.containsAllKeys(collection);
        }

        @Override // java.util.Set, java.util.Collection
        public boolean equals(Object obj) {
            return ArrayMap.equalsSetHelper(this, obj);
        }

        @Override // java.util.Set, java.util.Collection
        public int hashCode() {
            // Sums the key hashes with null counted as 0, which is the Set.hashCode formula, so
            // this set hashes the same as any other Set with equal keys.
            int hash = 0;
            for (int index = ArrayMap.this.size - 1; index >= 0; index--) {
                K key = ArrayMap.this.keyAt(index);
                hash += key == null ? 0 : key.hashCode();
            }
            return hash;
        }

        @Override // java.util.Collection
        public boolean isEmpty() {
            return ArrayMap.this.isEmpty();
        }

        @Override // java.util.Collection, java.lang.Iterable
        public Iterator<K> iterator() {
            return new KeysIterator();
        }

        @Override // java.util.Collection
        public boolean remove(Object obj) {
            int index = ArrayMap.this.indexOfKey(obj);
            if (index < 0) {
                return false;
            }
            ArrayMap.this.removeAt(index);
            return true;
        }

        @Override // java.util.Collection
        public boolean removeAll(Collection<?> collection) {
            return ArrayMap.this.removeAllKeys(collection);
        }

        @Override // java.util.Collection
        public boolean retainAll(Collection<?> collection) {
            return ArrayMap.this.retainAllKeys(collection);
        }

        @Override // java.util.Collection
        public int size() {
            return ArrayMap.this.size;
        }

        @Override // java.util.Collection
        public Object[] toArray() {
            int size = ArrayMap.this.size;
            Object[] result = new Object[size];
            for (int i = 0; i < size; i++) {
                result[i] = ArrayMap.this.keyAt(i);
            }
            return result;
        }

        @Override // java.util.Collection
        public <T> T[] toArray(T[] array) {
            // Offset 0 selects the key slots of the interleaved array.
            return (T[]) ArrayMap.this.toArrayHelper(array, 0);
        }
    }

    /**
     * AbstractSet builds contains, remove and equals on top of iterator and size. Every element it
     * sees is the single shared iterator object, positioned at the current index.
     */
    final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        EntrySet() {
        }

        @Override // java.util.AbstractCollection, java.util.Set, java.util.Collection, java.lang.Iterable
        public Iterator<Map.Entry<K, V>> iterator() {
            return new ArrayMapEntryIterator();
        }

        @Override // java.util.AbstractCollection, java.util.Collection
        public int size() {
            return ArrayMap.this.size;
        }
    }
}
