/*
 * Holds six drawable resource ids as int constants in a holder whose private constructor keeps it
 * from being instantiated.
 */
package com.galdemex.base.util;

public final class R$drawable {
    public static final int ic_circle_arrow_down = 2131231246;
    public static final int ic_circle_arrow_down_solid = 2131231247;
    public static final int ic_download_btn = 2131231260;
    public static final int ic_download_completed = 2131231261;
    public static final int ic_download_done = 2131231262;
    public static final int ic_download_stop = 2131231264;

    private R$drawable() {
    }
}
