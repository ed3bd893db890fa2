package seekbar;

/**
 * Settings handed to the seek bar's renderer; the renderer reads none of them.
 */
public interface SeekBarSettings {
}
