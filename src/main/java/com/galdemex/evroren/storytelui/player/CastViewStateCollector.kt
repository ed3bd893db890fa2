/*
 * Forwards a cast view state and the player binding, unchanged, to the fragment's cast view
 * renderer.
 */
package com.galdemex.evroren.storytelui.player

import app.cast2.CastViewState
import ui.binding2.PlayerBinding

internal fun PlayerFragment.renderCastViewState(
    playerBinding: PlayerBinding,
    viewState: CastViewState,
) = castViewRenderer.bindCastState(playerBinding, viewState)
