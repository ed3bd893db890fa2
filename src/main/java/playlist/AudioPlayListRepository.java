package playlist;

import app.audio.PlayList;
import javax.inject.Inject;

/**
 * The player's current play list for its readers (position sources, STT mapping, service control);
 * AudioPlayListProvider holds it.
 */
public class AudioPlayListRepository {
    private final AudioPlayListProvider audioPlayListProvider;

    @Inject
    public AudioPlayListRepository(AudioPlayListProvider audioPlayListProvider) {
        this.audioPlayListProvider = audioPlayListProvider;
    }

    public PlayList getPlayList() {
        return audioPlayListProvider.getPlayList();
    }
}
