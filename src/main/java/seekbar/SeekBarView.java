/*
 * Declares what a seek bar offers its owners. It covers view state, reading and setting the
 * position, seeking and scrubbing requests, timeline, scale and scroller setup, labels, the sleep
 * timer, a listener, and start and stop hooks.
 */
package seekbar;

import android.widget.Scroller;

import app.galdemex.audioplayer.playback.SleepTimer;

/**
 * The audio seek bar as its touch helper and its owners drive it.
 */
public interface SeekBarView {

    /**
     * These getters and setters match android.view.View's public signatures, so a View subclass
     * can satisfy them with its inherited methods.
     */
    int getHeight();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    int getVisibility();

    void setVisibility(int visibility);

    CharSequence getContentDescription();

    void setContentDescription(CharSequence contentDescription);

    long getPosition();

    boolean isAtEnd();

    long getAudioDrawDuration();

    void startSeekBarTouch();

    void stopSeekBarTouch();

    void requestSeek(long seekTo, boolean fromUi);

    void scrubBy(float xDistance, boolean fromUi);

    /**
     * Here fromUi comes before seekTo, the reverse of requestSeek's argument order.
     */
    void seekToPosition(boolean fromUi, long seekTo);

    void updateTimeline(long newMax, long minOffset);

    void setScaleFactor(float scaleFactor);

    void setScroller(Scroller scroller);

    void setTouchProcessing(boolean processing);

    void setPosition(long position);

    void setPosition(long position, boolean force);

    void setScrubbing(boolean scrubbing, long position);

    void setLongPressing(boolean longPressing);

    void setSleepTimer(SleepTimer sleepTimer);

    void setLabels(String fullLabel, String shortLabel);

    void setProcessingSeekToRequest(boolean processingSeekToRequest);

    void setAudioSeekBarListener(SeekBarListener listener);

    void onStart();

    void onStop();
}
