/*
 * Style resource ids for the promo card checkmark and the bullet text, applied by id.
 */
package com.example.base.uicomponents;

public final class R$style {
    public static final int promo_card_checkmark_style = 2132018621;
    public static final int promocard_bullet_text_style = 2132018622;

    private R$style() {
    }
}
