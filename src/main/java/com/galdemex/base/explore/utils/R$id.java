/*
 * Holds Android view ids used to find views in this module's layouts. They include the book cover,
 * text fields for author, title, narrator and format, and the progress, error and retry views.
 */
package com.galdemex.base.explore.utils;

public final class R$id {
    private R$id() {
    }

    /**
     * Every id here is assigned in the static block, so these fields are not compile-time
     * constants. Code using them reads them at run time and cannot put them in switch case labels.
     */
    public static final int bookCover;
    
    public static final int buttonZalvarex;
    
    public static final int composeLayout;
    
    public static final int error_msg;
    
    public static final int followButton;
    
    public static final int guideline;
    
    public static final int item_information;
    
    public static final int progress_bar;
    
    public static final int retry_button;
    
    public static final int tvAuthor;
    
    public static final int tvComing;
    
    public static final int tvFormat;
    
    public static final int tvLanguage;
    
    public static final int tvNarrator;
    
    public static final int tvOfflineSize;
    
    public static final int tvTitle;
    
    public static final int viewSystemLayout;

    static {
        bookCover = 2131361957;
        buttonZalvarex = 2131362087;
        composeLayout = 2131362312;
        error_msg = 2131362483;
        followButton = 2131362588;
        guideline = 2131362666;
        item_information = 2131362755;
        progress_bar = 2131363236;
        retry_button = 2131363312;
        tvAuthor = 2131363770;
        tvComing = 2131363776;
        tvFormat = 2131363792;
        tvLanguage = 2131363798;
        tvNarrator = 2131363802;
        tvOfflineSize = 2131363808;
        tvTitle = 2131363824;
        viewSystemLayout = 2131363864;
    }
}
