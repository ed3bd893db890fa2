/*
 * Holds the resource id of the remote_config_defaults XML resource.
 */
package com.galdemex.base.analytics;

public final class R$xml {
    private R$xml() {
    }

    public static final int remote_config_defaults = 2132148240;
}
