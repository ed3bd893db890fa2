/*
 * One fixed int identifier; the private constructor blocks instantiation.
 */
package com.galdemex.miniplayer;

public final class R$id {
    public static final int container_mini_player_controller = 2131362337;

    private R$id() {
    }
}
