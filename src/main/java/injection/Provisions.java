package injection;

/**
 * Checks on the values that Dagger {@code @Provides} methods hand out.
 */
public final class Provisions {

    private Provisions() {
    }

    public static <T> T checkProvided(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
