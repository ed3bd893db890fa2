package elements;

/**
 * A node that hands itself to a {@link Visitor}.
 */
public interface Element {
    void accept(Visitor visitor);
}
