/*
 * Holds one constant navigation resource identifier; the private constructor blocks instances.
 */
package com.galdemex.timelimited;

public final class R$navigation {
    public static final int nav_graph_subs_time_limited = 2131755032;

    private R$navigation() {
    }
}
