/*
 * Declares an empty marker interface with no members.
 */
package app.galdemex.audioplayer.playback

interface PlaybackMarker {
}
