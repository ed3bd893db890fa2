/*
 * Walks any Java array, primitive ones included, through java.lang.reflect.Array. Each element
 * comes back as an Object, so primitive values are boxed.
 */
package iterators;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator<Object> {
    private final Object array;
    private int position = 0;

    public ArrayIterator(Object array) {
        // Non-arrays are refused at construction. A null argument instead throws
        // NullPointerException from getClass.
        if (!array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }
        this.array = array;
    }

    public boolean hasNext() {
        return position < Array.getLength(array);
    }

    public Object next() {
        return Array.get(array, position++);
    }

    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
