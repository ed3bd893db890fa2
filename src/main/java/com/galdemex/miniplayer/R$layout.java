/*
 * One fixed layout identifier; the class cannot be instantiated.
 */
package com.galdemex.miniplayer;

public final class R$layout {
    public static final int fragment_mini_player_controller = 2131558606;

    private R$layout() {
    }
}
