/*
 * Holds the int identifier of a single XML resource.
 */
package com.galdemex.renrivel;

public final class R$xml {

    public static final int yearly_review_file_provider = 2132148252;

    private R$xml() {
    }
}
