package elements;

/**
 * Receives the values of the elements it visits.
 */
public interface Visitor {
    void visitValue(Object value);
}
