/*
 * Plays one audio file at a time through a single MediaPlayer and reports each change to a
 * PlaybackListener, tagged with the hash passed to play(). play() either loads a new file or, for
 * the same paused file, resumes or seeks. Loading releases the old player, builds a new one and
 * prepares it asynchronously. When preparation ends, onPrepared() starts at once for position -1
 * and otherwise seeks; onSeekComplete() then requests audio focus and starts. Focus changes pause,
 * duck, resume or release the player, and completion releases it and clears the stored position.
 */
package com.teltelix.epub.reader;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * One object acts as the player's prepared, error, seek, completion and focus listener, so every
 * callback lands on the same state fields.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener
{
    /**
     * releasePlayer() fires onStopped before onCompleted. Clearing resumePosition makes the next
     * play() of the same file take its argument instead of a stale position.
     */
    @Override
    public void onCompletion(MediaPlayer mp)
    {
        releasePlayer();
        resumePosition = 0;

        if (listener != null)
            listener.onCompleted(chapterIndex, file);
    }

    /**
     * Every callback receives the hash last passed to play(), which is stored in chapterIndex.
     */
    public interface PlaybackListener
    {
        void onStopped(int hash);
        void onCompleted(int hash, File file);
        void onPlaying(int hash);
        void onPaused(int hash);
        void onSourceLoaded(int hash, File file);
        void onReady(int hash);
    }

    private static final int STATE_IDLE = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private PlaybackListener listener;

    private AudioManager audioManager;
    private MediaPlayer player;

    private File file;
    private int chapterIndex;

    /**
     * Moves IDLE to READY to PLAYING or PAUSED, and back to IDLE whenever the player is released.
     */
    private int state = STATE_IDLE;
    /**
     * In milliseconds, as MediaPlayer reports it; -1 means start without seeking.
     */
    private int resumePosition;
    /**
     * True only after a transient focus loss paused playback. A user pause() clears it, so
     * regaining focus does not restart audio the user paused.
     */
    private boolean pausedByFocus;

    public AudioPlayer(Context context)
    {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setListener(PlaybackListener listener)
    {
        this.listener = listener;
    }

    /**
     * The player is created lazily and kept until releasePlayer() nulls it. Its stream type is set
     * before any data source is given.
     */
    private MediaPlayer getOrCreatePlayer()
    {
        if (player == null)
        {
            player = new MediaPlayer();

            player.setOnErrorListener(this);
            player.setOnPreparedListener(this);
            player.setOnSeekCompleteListener(this);
            player.setOnCompletionListener(this);

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }

        return player;
    }

    public boolean isPaused()
    {
        return state == STATE_PAUSED;
    }
    public boolean isPlaying()
    {
        return state == STATE_PLAYING;
    }
    public boolean isIdle()
    {
        return state == STATE_IDLE;
    }

    public void pause()
    {
        pausedByFocus = false;
        pausePlayback();
    }

    private void pausePlayback()
    {
        // The position is stored only while actually playing, so a second pause keeps the first
        // stored position.
        if (state == STATE_PLAYING && player.isPlaying())
            resumePosition = player.getCurrentPosition();
        player.pause();
        state = STATE_PAUSED;

        if (listener != null) listener.onPaused(chapterIndex);
    }

    private void startPlayback()
    {
        player.start();
        state = STATE_PLAYING;

        if (listener != null) listener.onPlaying(chapterIndex);
    }

    private void markPrepared()
    {
        state = STATE_READY;
        if (listener != null) listener.onReady(chapterIndex);
    }


    /**
     * If focus is refused, stop() releases the player, which leaves state IDLE and fires onStopped
     * instead of onPlaying.
     */
    private void requestFocusAndStart(MediaPlayer mp)
    {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        {
            mp.start();
            state = STATE_PLAYING;
            if (listener != null) listener.onPlaying(chapterIndex);
        }
        else
        {
            stop();
        }
    }

    private void releasePlayer()
    {
        if (player != null)
        {
            // The position is stored before teardown, so a later play() of the same file resumes
            // there.
            if (state == STATE_PLAYING && player.isPlaying())
                resumePosition = player.getCurrentPosition();
            player.stop();
            player.reset();
            player.release();
            player = null;
            state = STATE_IDLE;
            // onStopped fires only when a player existed; a call while already idle reports
            // nothing.
            if (listener != null) listener.onStopped(chapterIndex);
        }
    }

    private void seekTo(int resumePosition)
    {
        if (!isIdle())
            player.seekTo(resumePosition);
    }

    public int getPosition()
    {
        // Returns 0 in IDLE and READY, even if a player object exists.
        if (player != null && (isPlaying() || isPaused()))
            return player.getCurrentPosition();
        return 0;
    }

    public void play(int hash, File file, int resumePosition)
    {
        this.chapterIndex = hash;
        // For the same file a stored position wins over the argument. Example: pause at 5000 ms,
        // then play(h, sameFile, 0) seeks to 5000, not 0. A stored 0 or a different file takes
        // the argument, including -1.
        if (this.resumePosition <= 0 || this.file == null || !file.getAbsolutePath().equals(this.file.getAbsolutePath()))
            this.resumePosition = resumePosition;

        // A new load happens when idle or for a different path. For the same file in READY or
        // PLAYING, neither branch runs and the call only updates chapterIndex and perhaps
        // resumePosition.
        if (state == STATE_IDLE || this.file == null || !file.getAbsolutePath().equals(this.file.getAbsolutePath()))
            loadFile(file);
        else if (state == STATE_PAUSED)
        {
            // -1 resumes at once from the paused spot without a focus request. Any other value
            // seeks, and onSeekComplete() then requests focus and starts.
            if (resumePosition == -1)
                startPlayback();
            else
                seekTo(this.resumePosition);
        }
    }

    private void loadFile(File file)
    {
        // Releasing first leaves state IDLE, so a file rejected below stays IDLE with no callback.
        // The position play() chose is kept: releasePlayer() would store the old file's position.
        int position = resumePosition;
        releasePlayer();
        resumePosition = position;

        this.file = file;

        MediaPlayer player = getOrCreatePlayer();

        FileInputStream stream = null;
        try
        {
            stream = new FileInputStream(file);
            FileDescriptor fileDescriptor = stream.getFD();

            // Only a non-empty regular file with a valid descriptor is given to the player.
            // Otherwise state stays IDLE with an unprepared player.
            if (file.isFile() && file.length() > 0 && fileDescriptor.valid()) {
                player.setDataSource(fileDescriptor);
                // State becomes READY and onReady fires before prepareAsync finishes, so seekTo()
                // in onPrepared() passes its isIdle() check.
                markPrepared();
                player.prepareAsync();
            }
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            // The stream is closed on every path, including after a failed setDataSource.
            if (stream != null)
            {
                try {
                    stream.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public void stop()
    {
        releasePlayer();
    }

    /**
     * Tears down only when a player exists; audio focus is always abandoned. The listener is
     * cleared after releasePlayer(), so onStopped
     * is still delivered. The completion listener stays attached.
     */
    public void release() {
        if (player != null) {
            player.setOnErrorListener(null);
            player.setOnPreparedListener(null);
            player.setOnSeekCompleteListener(null);

            releasePlayer();

            listener = null;
            resumePosition = 0;
        }
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange)
    {
        if (player == null) return;

        switch (focusChange) {
            // Playback resumes only if focus loss caused the pause. Full volume is restored in
            // case ducking lowered it.
            case AudioManager.AUDIOFOCUS_GAIN:
                if (pausedByFocus && isPaused() && !player.isPlaying()) {
                    startPlayback();
                }
                pausedByFocus = false;
                player.setVolume(1.0f, 1.0f);
                break;
            // A permanent loss releases the player. That stores the position, and release does not
            // clear it, so replaying the same file resumes there.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (player.isPlaying()) {
                    releasePlayer();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (player.isPlaying()) {
                    // pausePlayback() leaves pausedByFocus untouched, so setting it afterward
                    // marks this pause as focus-driven.
                    pausePlayback();
                    pausedByFocus = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (player.isPlaying()) {
                    // Ducking lowers both channels to 10% and keeps playing, and listeners are
                    // told again that playback is on.
                    player.setVolume(0.1f, 0.1f);
                    state = STATE_PLAYING;

                    if (listener != null) listener.onPlaying(chapterIndex);
                }
                break;
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        // release() drops the listener and abandons focus. Returning false tells MediaPlayer the
        // error was not handled here.
        release();
        return false;
    }

    /**
     * Example: play(h, f, 3000) on a new file runs prepare, then onPrepared, seekTo(3000),
     * onSeekComplete, the focus request and finally start.
     */
    @Override
    public void onPrepared(MediaPlayer mp)
    {
        if (listener != null) listener.onSourceLoaded(chapterIndex, file);
        if (resumePosition == -1)
            requestFocusAndStart(mp);
        else
            seekTo(this.resumePosition);
    }

    /**
     * Every finished seek, including one issued by play() on a paused player, ends in a focus
     * request and a start.
     */
    @Override
    public void onSeekComplete(MediaPlayer mp)
    {
        requestFocusAndStart(mp);
    }

}
