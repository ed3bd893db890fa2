/*
 * Adapts an iterator of raw values into an iterator of Elements by wrapping each value in a new
 * ValueElement as it is returned. hasNext and remove go straight to the wrapped iterator.
 */
package iterators;

import java.util.Iterator;

import elements.Element;

public class ValueElementIterator<T> implements Iterator<Element> {


    private Iterator<T> iterator;

    public ValueElementIterator(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    public Element next() {
        return new ValueElement<>(iterator.next());
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public void remove() {
        iterator.remove();
    }
}
