/*
 * Screen that plays one video. onCreate parses the EXTRA_FILE_PATH extra as a Uri, gives it to a
 * VideoView with a MediaController anchored to that view, and starts playback at once. getLayoutId
 * returns the video layout.
 */
package com.teltelix.epub.reader;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.teltelix.epub.reader.readerfragment.ReaderBaseActivity;

public class ReaderVideoPlayerActivity extends ReaderBaseActivity {


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(true);

        String filePath = getIntent().getStringExtra("EXTRA_FILE_PATH");

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);

        mediaController.setAnchorView(videoView);
        // Uri.parse takes the extra as given, so a plain file path yields a Uri without a scheme.
        Uri video = Uri.parse(filePath);

        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        videoView.start();
    }

    public int getLayoutId() {
        return R.layout.rd_activity_video_player;
    }

}
