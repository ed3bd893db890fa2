/*
 * Holds integer resource ids for the css and svg attributes that the SVGImageView styleable array
 * refers to.
 */
package com.caverock.androidsvg;

public final class R$attr {
    public static final int css = 2130968995;
    public static final int svg = 2130969761;

    private R$attr() {
    }
}
