/*
 * Holds view ids for the metered-download confirmation buttons and the app-settings button. They
 * are set in the static block, so callers read them at run time.
 */
package com.galdemex.base.download;

public final class R$id {
    private R$id() {
    }

    public static final int btn_confirm_metered_download_always;
    
    public static final int btn_confirm_metered_download_just_this_time;
    
    public static final int btn_open_app_settings;

    static {
        btn_confirm_metered_download_always = 2131362040;
        btn_confirm_metered_download_just_this_time = 2131362041;
        btn_open_app_settings = 2131362049;
    }
}
