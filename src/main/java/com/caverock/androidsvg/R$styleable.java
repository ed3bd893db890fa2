/*
 * Groups the css and svg attribute ids into one array, and the constants below give each
 * attribute's index in that array.
 */
package com.caverock.androidsvg;

public final class R$styleable {
    public static final int[] SVGImageView = new int[]{R$attr.css, R$attr.svg};
    public static final int SVGImageView_css = 0;
    public static final int SVGImageView_svg = 1;

    private R$styleable() {
    }
}
