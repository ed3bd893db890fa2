/*
 * Implements PlaybackMarker without declaring any members of its own.
 */
package com.galdemex.evroren.prototype

import app.galdemex.audioplayer.playback.PlaybackMarker

class AppPlaybackCallback : PlaybackMarker
