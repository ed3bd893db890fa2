package util;

/**
 * Checks on the values that Dagger {@code @Provides} methods and map keys hand out.
 */
public final class ClassNameEncoder {

    private static final String NULL_PROVIDES = "Cannot return null from a non-@Nullable @Provides method";

    private ClassNameEncoder() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException(NULL_PROVIDES);
        }
        return reference;
    }

    public static <T> T checkProvided(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireProvided(T reference) {
        return checkNotNull(reference);
    }

    /**
     * A map key (a class name) as the multibinding stores it.
     */
    public static String encode(String className) {
        return checkNotNull(className);
    }

    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        if (requirement == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
