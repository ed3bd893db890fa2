/*
 * Holds three format attribute keys, created once when the class loads, for passing a calendar
 * history and two era-display flags to Time4J formatting. The private constructor prevents
 * instances.
 */
package timeformat;

import net.time4j.engine.AttributeKey;
import net.time4j.format.Attributes;
import net.time4j.history.ChronoHistory;

public final class HistoryFormatAttributes {

    public static final AttributeKey<ChronoHistory> calendarHistory;

    public static final AttributeKey<Boolean> commonEra;

    public static final AttributeKey<Boolean> latinEra;

    static {
        calendarHistory = Attributes.createKey("CALENDAR_HISTORY", ChronoHistory.class);
        commonEra = Attributes.createKey("COMMON_ERA", Boolean.class);
        latinEra = Attributes.createKey("LATIN_ERA", Boolean.class);
    }

    private HistoryFormatAttributes() {
    }
}
