/*
 * Holds three navigation graph ids; nav_graph_permission_dialog here is 2131755024, not the
 * 2131363004 of the R$id constant with the same name.
 */
package com.galdemex.base.util;

public final class R$navigation {
    public static final int nav_graph_base_util_dialog = 2131755013;
    public static final int nav_graph_base_util_resume_download_dialog = 2131755014;
    public static final int nav_graph_permission_dialog = 2131755024;

    private R$navigation() {
    }
}
