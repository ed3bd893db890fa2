/*
 * Steps through the media overlay clips of one manifest item. playItem() loads the item's clip
 * list once, picks the current or next clip, has the AudioPlayer play its file and the fragment
 * show that clip. It then posts a delayed task for the clip's duration that calls
 * ClipCallback.onAdvance with the stored autoPlay flag. Switching to a different item, stop() and
 * detachFragment() cancel any pending advance.
 */
package com.teltelix.epub.reader;

import android.os.Handler;

import com.teltelix.epub.parser.model.EpubContent;
import com.teltelix.epub.parser.model.ManifestItem;
import com.teltelix.epub.parser.model.MediaOverlayClip;
import com.teltelix.epub.parser.model.SpineCollection;

import java.io.File;

public class ClipScheduler {

    private EpubContent content;

    /**
     * The hashCode of the item whose clips are loaded. A different hash resets clips and index.
     */
    private int itemHash;
    private boolean clipPending;
    private int clipIndex = -1;
    private SpineCollection clips;
    private Handler handler;

    private boolean autoPlay;

    public interface ClipCallback
    {
        void onAdvance(boolean autoPlay);
    }

    private ClipCallback listener;

    public ClipScheduler(EpubContent content)
    {
        this.content = content;
    }

    private Runnable advanceTask = new Runnable() {
        @Override
        public void run()
        {
            if (listener != null)
                listener.onAdvance(autoPlay);
        }
    };

    /**
     * An item change cancels the pending advance, so a timer from the old item never fires for the
     * new one.
     */
    private void resetFor(ManifestItem item)
    {
        int newHash = item.hashCode();
        if (itemHash != newHash)
        {
            getHandler().removeCallbacks(advanceTask);

            clips = null;
            clipIndex = -1;
            itemHash = newHash;
        }
    }

    /**
     * Created lazily; stop() nulls it, so the next use builds a fresh one.
     */
    private Handler getHandler()
    {
        if (handler == null)
        {
            handler = new Handler();
        }

        return handler;
    }

    public boolean hasContent()
    {
        return content != null ? content.hasOverlays() : false;
    }

    public void clearPending(int hash)
    {
        // Ignored for any hash other than the current item's.
        if (itemHash == hash)
            clipPending = false;
    }

    public void playItem(ManifestItem item, AudioPlayer player, RenderEpubFragment fragment, boolean autoPlay, boolean isNext)
    {
        this.autoPlay = autoPlay;
        // Computed before resetFor() overwrites itemHash, so it still sees the previous item.
        boolean newItem = itemHash != item.hashCode();
        resetFor(item);

        if (clips == null)
        {
            clips = content.loadChapterDocument(item);
        }

        SpineCollection clips = this.clips;
        if (clips == null) return;

        // A first call without isNext picks clip 0, and a repeated non-next call replays the
        // current clip. isNext moves on, and from -1 it also lands on 0.
        if (!isNext && clipIndex == -1)
            clipIndex = 0;
        else if (isNext)
            clipIndex++;

        // Past the last clip nothing plays and the index stays out of range.
        if (clipIndex < clips.size())
        {
            MediaOverlayClip clip = clips.get(clipIndex);
            File file = clip.resolveFile(content);
            // A missing audio file plays nothing and schedules no advance.
            if (file.exists())
            {
                clipPending = true;
                int hash = item.hashCode();
                // With several clips, or for a new item, each starts at its clip begin. A single
                // clip of the same item keeps the player's position, which is 0 unless playing or
                // paused.
                int clipPosition = clips.size() > 1 || newItem ? (int)clip.getClipBegin() : player.getPosition();
                player.play(hash, file, clipPosition);
                fragment.showChapter(clip, 0, hash);

                // Only a following clip gets a timer. Example: with 3 clips, index 1 posts one (2
                // < 3) but index 2 does not.
                if (clipIndex + 1 < clips.size())
                {
                    long advanceIn = clip.getDuration();
                    // Removing before posting keeps at most one advance pending.
                    getHandler().removeCallbacks(advanceTask);
                    getHandler().postDelayed(advanceTask, advanceIn);
                }
            }
        }
    }

    public void stop(RenderEpubFragment fragment)
    {
        this.clipIndex = -1;
        if (fragment != null)
            detachFragment(fragment);

        // clipPending is cleared only if a handler had been created.
        if (handler != null)
        {
            handler.removeCallbacks(advanceTask);
            handler = null;
            clipPending = false;
        }
        listener = null;
    }

    /**
     * Clips advance on this scheduler's own timer (advanceTask), so the player's position needs no
     * handling here.
     */
    public void onPosition(int position)
    {
    }

    public void setListener(ClipCallback listener)
    {
        this.listener = listener;
    }

    public void detachFragment(RenderEpubFragment fragment)
    {
        getHandler().removeCallbacks(advanceTask);
        // No clip: the page drops the highlight of the stopped one.
        fragment.showChapter(null, 0, 0);
    }

}
