/*
 * Holds Android resource ids for the bundled font files.
 */
package com.galdemex.base.designsystem;

public final class R$font {
    private R$font() {
    }

    /**
     * Every font id is set in the static block, so none are compile-time constants and none can
     * serve as switch case labels.
     */
    public static final int indieflower_regular;
    
    public static final int galdemex_euclid_medium;
    
    public static final int galdemex_euclid_regular;
    
    public static final int galdemex_euclid_semibold;
    
    public static final int tajawal_bold;
    
    public static final int tajawal_medium;
    
    public static final int tajawal_regular;

    static {
        indieflower_regular = 2131296269;
        galdemex_euclid_medium = 2131296271;
        galdemex_euclid_regular = 2131296272;
        galdemex_euclid_semibold = 2131296273;
        tajawal_bold = 2131296274;
        tajawal_medium = 2131296275;
        tajawal_regular = 2131296276;
    }
}
