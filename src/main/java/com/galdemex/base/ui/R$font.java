/*
 * Holds font resource ids as int constants in the 0x7F09xxxx range, from arimo_500 at 2131296256
 * (0x7F090000, entry 0) up to tajawal_regular at 2131296276 (entry 20, 0x7F090014).
 */
package com.galdemex.base.ui;

public final class R$font {
    public static final int arimo_500 = 2131296256;
    public static final int arimo_500italic = 2131296257;
    public static final int arimo_700 = 2131296258;
    public static final int arimo_700italic = 2131296259;
    public static final int arimo_italic = 2131296260;
    public static final int arimo_regular = 2131296261;
    public static final int baijamjuree_medium = 2131296262;
    public static final int baijamjuree_regular = 2131296263;
    public static final int baijamjuree_semibold = 2131296264;
    public static final int gothic_black = 2131296265;
    public static final int gothic_medium = 2131296266;
    public static final int gothic_regular = 2131296267;
    public static final int icomoon = 2131296268;
    /**
     * The values jump from 2131296268 to 2131296271, so entries 13 and 14 have no name in this
     * class.
     */
    public static final int galdemex_euclid_medium = 2131296271;
    public static final int galdemex_euclid_regular = 2131296272;
    public static final int galdemex_euclid_semibold = 2131296273;
    public static final int tajawal_bold = 2131296274;
    public static final int tajawal_medium = 2131296275;
    public static final int tajawal_regular = 2131296276;

    /**
     * This constructor is private, which keeps the class a holder of constants only.
     */
    private R$font() {
    }
}
