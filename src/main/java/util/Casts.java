/*
 * Casts an object to whatever type the caller expects. The cast is unchecked, so a mismatched type
 * is not caught here.
 */
package util;

public final class Casts {

    private Casts() {
    }

    public static <T> T unsafeCast(Object object) {
        return (T) object;
    }
}
