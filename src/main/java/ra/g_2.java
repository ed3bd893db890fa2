/*
 * An immutable pair of longs built through the nested b_2. Its d method sets a, which the error
 * message calls the fetch connection timeout in seconds, defaulting to 60. Its e method sets b,
 * the minimum interval between fetches, defaulting to j_2.j. Both setters throw
 * IllegalArgumentException for negative values and return the builder for chaining; c copies the
 * current values into a new g_2.
 */
package ra;

import com.google.firebase.remoteconfig.internal.j_2;

public class g_2 {
    private final long a;
    private final long b;

    private g_2(b_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public long a() {
        return this.a;
    }

    public long b() {
        return this.b;
    }

    public static class b_2 {
        private long a = 60;
        private long b = j_2.j;

        public b_2 d(long timeoutInSec) throws IllegalArgumentException {
            if (timeoutInSec >= 0) {
                this.a = timeoutInSec;
                return this;
            }
            throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{Long.valueOf(timeoutInSec)}));
        }

        public b_2 e(long intervalInSec) {
            if (intervalInSec >= 0) {
                this.b = intervalInSec;
                return this;
            }
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + intervalInSec + " is an invalid argument");
        }

        public g_2 c() {
            return new g_2(this);
        }
    }
}
