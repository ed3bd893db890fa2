package seekbar;

import android.widget.Scroller;

/**
 * The audio seek bar as its touch helper and its owners drive it.
 */
public interface SeekBarView {

    int getHeight();

    boolean isEnabled();

    long getPosition();

    boolean isAtEnd();

    long getAudioDrawDuration();

    void startSeekBarTouch();

    void stopSeekBarTouch();

    void requestSeek(long seekTo, boolean fromUi);

    void scrubBy(float xDistance, boolean fromUi);

    void seekToPosition(boolean fromUi, long seekTo);

    void updateTimeline(long newMax, long minOffset);

    void setScaleFactor(float scaleFactor);

    void setScroller(Scroller scroller);

    void setTouchProcessing(boolean processing);

    void setPosition(long position);

    void setProcessingSeekToRequest(boolean processingSeekToRequest);

    void setAudioSeekBarListener(SeekBarListener listener);

    void onStart();

    void onStop();
}
