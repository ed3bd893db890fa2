/*
 * Holds constant integer resource identifiers that code refers to only by field name.
 */
package com.galdemex.timelimited;

public final class R$id {
    public static final int subscriptionTimeLimitedFragment = 2131363528;

    public static final int nav_graph_subs_time_limited = 2131363013;

    private R$id() {
    }
}
