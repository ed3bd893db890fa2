/*
 * Each minimized state carries the string that analytics sends as its value.
 */
package com.galdemex.evroren.storytelui.player

enum class PlayerMinimizedState(val state: String) {
    FINISHED_UI("finished_ui")
}
