package seekbar;

/**
 * Told by the audio seek bar when the user moves it.
 */
public interface SeekBarListener {

    /** The bar moved from startPosition to position and the drawing follows. */
    void onSeekStarted(long startPosition, long position, boolean fromUser, boolean forceUpdate);

    /** The move ended at position, which playback should now seek to. */
    void onSeekStopped(long startPosition, long position, boolean fromUser, boolean forceUpdate);

    /** A touch began with the bar at position. */
    void onSeekPositionSet(long position);
}
