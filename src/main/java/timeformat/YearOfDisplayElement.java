package timeformat;

import java.io.ObjectStreamException;

import net.time4j.engine.ChronoElement;
import net.time4j.format.DisplayElement;

public class YearOfDisplayElement
        extends DisplayElement<Integer> {

    private static final long serialVersionUID = 1L;

    public static final ChronoElement<Integer> yearOfDisplay = new YearOfDisplayElement(
            "YEAR_OF_DISPLAY",
            '\u0000',
            1,
            9999);

    private final transient char padChar;
    private final transient Integer minValue;
    private final transient Integer maxValue;

    protected YearOfDisplayElement(
            String name,
            char padChar,
            int minValue,
            int maxValue
    ) {
        super(name);

        this.padChar = padChar;
        this.minValue = Integer.valueOf(minValue);
        this.maxValue = Integer.valueOf(maxValue);
    }

    /**
     * <p>Returns the well defined singleton. </p>
     *
     * @return  Object
     */
    private Object readResolve()
            throws ObjectStreamException {
        return yearOfDisplay;

    }

    @Override
    protected boolean isSingleton() {
        return true;
    }

    @Override
    public boolean isTimeElement() {
        return false;
    }

    @Override
    public Integer getDefaultMaximum() {
        return this.maxValue;
    }

    @Override
    public Integer getDefaultMinimum() {
        return this.minValue;
    }

    @Override
    public char getSymbol() {
        return this.padChar;
    }

    @Override
    public final Class<Integer> getType() {
        return Integer.class;
    }

    @Override
    public boolean isDateElement() {
        return true;
    }

}
