/*
 * A single-method interface: get returns a value of type T.
 */
package util;

public interface Supplier<T> {

    T get();
}
