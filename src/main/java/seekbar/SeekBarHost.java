package seekbar;

/**
 * What the seek bar's renderer asks of the view it draws for.
 */
public interface SeekBarHost {

    int getWidth();

    int getHeight();

    void requestSeek(long seekTo, boolean fromUi);

    void seekByDistance(float xDistance, boolean fromUi, long from);
}
