package util;

public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Utility method for when a check is needed that nothing is ever null.
     */
    public static <T> T requireObject(T obj) {
        obj.getClass();  // Implicit NPE
        return obj;
    }

    /**
     * Unlike requireObject, a null here throws with the caller's message.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // Formats only on failure; too few arguments for the template throws an
            // IllegalFormatException instead.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
