/*
 * Marker the view model emits after a custom speed has been saved.
 */
package com.galdemex.evroren.storytelui.newplaybackspeed

object PlaybackSpeedSavedEvent
