/*
 * Navigation resource IDs as int constants; the four names shared with R$id carry different values
 * there.
 */
package com.galdemex.subscriptions.storytelui;

public final class R$navigation {
    public static final int nav_graph_confirmation = 2131755015;
    public static final int nav_graph_subscription_sales = 2131755033;
    public static final int nav_graph_subscription_selection = 2131755034;
    public static final int nav_graph_subscriptions = 2131755035;
    public static final int nav_graph_time_to_spend = 2131755038;

    private R$navigation() {
    }
}
