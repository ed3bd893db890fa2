/*
 * Wraps one value as an Element. accept hands that value to the Visitor's visitValue.
 */
package iterators;

import elements.Element;
import elements.Visitor;

public class ValueElement<T> implements Element {

    private T value;

    public ValueElement(T value) {
        this.value = value;
    }

    @Override
    public void accept(Visitor visitor) {
        visitor.visitValue(value);
    }
}
