/*
 * Constant int identifiers for two layout resources; not instantiable.
 */
package com.galdemex.renrivel;

public final class R$layout {

    public static final int frag_yearly_review = 2131558600;

    public static final int lay_yearly_review_page = 2131558672;

    private R$layout() {
    }
}
