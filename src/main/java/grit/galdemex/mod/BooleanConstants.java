package grit.galdemex.mod;

public final class BooleanConstants {

    /**
     * The same instance as Boolean.TRUE, so identity comparison with it holds.
     */
    public static final Boolean TRUE = Boolean.TRUE;
}
