/*
 * Supplies ExoPlayer with one MediaCodec audio renderer built from the stored context and the
 * default codec selector.
 */
package app.galdemex.audioplayer.playback;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class AudioRenderersFactory implements RenderersFactory {
    private final Context context;

    public AudioRenderersFactory(Context context) {
        this.context = context;
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        // The video, text and metadata outputs are ignored, so a player built with this factory
        // has a single renderer and plays audio only; audio events are posted on the given
        // handler.
        return new Renderer[]{new MediaCodecAudioRenderer(this.context, MediaCodecSelector.DEFAULT, eventHandler, audioRendererEventListener)};
    }

}
