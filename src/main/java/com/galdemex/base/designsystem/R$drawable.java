/*
 * Holds Android resource ids for sample cover and profile drawables, which code looks up through
 * the Resources API.
 */
package com.galdemex.base.designsystem;

public final class R$drawable {
    private R$drawable() {
    }

    /**
     * The cover ids are assigned in the static block, so they are not compile-time constants.
     * Callers read them at run time and cannot use them as switch case labels, unlike the
     * inline-initialized profile ids.
     */
    public static final int sample_cover_01;
    
    public static final int sample_cover_02;
    
    public static final int sample_cover_03;
    
    public static final int sample_cover_landscape_01;
    
    public static final int sample_cover_landscape_02;
    
    public static final int sample_cover_landscape_03;
    
    public static final int sample_cover_portrait_01;
    
    public static final int sample_cover_portrait_02;
    
    public static final int sample_cover_portrait_03;
    
    public static final int sample_profile_01 = 2131231810;
    
    public static final int sample_profile_02 = 2131231811;
    
    public static final int sample_profile_03 = 2131231812;

    static {
        sample_cover_01 = 2131231801;
        sample_cover_02 = 2131231802;
        sample_cover_03 = 2131231803;
        sample_cover_landscape_01 = 2131231804;
        sample_cover_landscape_02 = 2131231805;
        sample_cover_landscape_03 = 2131231806;
        sample_cover_portrait_01 = 2131231807;
        sample_cover_portrait_02 = 2131231808;
        sample_cover_portrait_03 = 2131231809;
    }
}
