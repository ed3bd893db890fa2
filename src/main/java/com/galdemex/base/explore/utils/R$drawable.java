/*
 * Holds Android drawable resource ids for a warning icon, a rating background and a read-more
 * gradient, as inline constants.
 */
package com.galdemex.base.explore.utils;

public final class R$drawable {
    private R$drawable() {
    }

    public static final int ic_warning = 2131231584;
    
    public static final int rating_background = 2131231710;
    
    public static final int read_more_gradient = 2131231758;
}
