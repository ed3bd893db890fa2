package grit.galdemex.mod;

public final class BooleanConstants {

    /**
     * The same instance as Boolean.TRUE, so identity comparison with it holds.
     */
    public static final Boolean TRUE = Boolean.TRUE;

    /**
     * Build-time switch for recording non-fatal playback errors with their breadcrumbs.
     */
    public static final boolean LOG_NON_FATAL_PLAYBACK_EXCEPTIONS = true;
}
