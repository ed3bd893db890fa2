/*
 * Holds the XML resource id of the share file provider's configuration.
 */
package com.galdemex.base.share;

public final class R$xml {
    public static final int share_file_provider = 2132148244;

    private R$xml() {
    }
}
