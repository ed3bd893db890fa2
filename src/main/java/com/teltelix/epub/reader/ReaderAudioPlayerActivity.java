/*
 * Screen that plays one audio file whose path arrives in the EXTRA_FILE_PATH intent extra.
 * onCreate builds and starts the player; each onPause releases it and sets the field to null, and
 * onResume builds it again and calls play again.
 */
package com.teltelix.epub.reader;

import android.os.Bundle;

import com.teltelix.epub.reader.readerfragment.ReaderBaseActivity;

import java.io.File;

public class ReaderAudioPlayerActivity extends ReaderBaseActivity {

    private AudioPlayer mPlayer;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);

        mPlayer = new AudioPlayer(this);
        String filePath = getIntent().getStringExtra("EXTRA_FILE_PATH");

        mPlayer.play(-1, new File(filePath), -1);

    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first launch onCreate has already made the player, so this only rebuilds it
        // after a pause has released it.
        if (mPlayer == null) {
            mPlayer = new AudioPlayer(this);
            mPlayer.play(-1, new File(getIntent().getStringExtra("EXTRA_FILE_PATH")), -1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is released on every pause, and onResume recreates it.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.rd_activity_audio_player;
    }
}
