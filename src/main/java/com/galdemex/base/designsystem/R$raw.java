/*
 * Holds resource ids for two raw resources, assigned in the static initializer rather than as
 * constants.
 */
package com.galdemex.base.designsystem;

public final class R$raw {
    private R$raw() {
    }

    public static final int soundwave;
    
    public static final int galdemex_logo_short_master;

    static {
        soundwave = 2131886102;
        galdemex_logo_short_master = 2131886103;
    }
}
