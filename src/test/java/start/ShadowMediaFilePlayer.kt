package start

import android.media.MediaPlayer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.FileDescriptor
import java.io.FileInputStream
import java.nio.ByteBuffer

/**
 * Android's media player decodes the file it is handed; Robolectric's plays only sources a test
 * described beforehand. This shadow (named in src/test/resources/robolectric.properties) reads a
 * file handed by descriptor as the decoder would: an MP3's length from its first frame's bit rate
 * (MPEG-1 Layer III, constant rate). Other sources are left to Robolectric.
 */
@Implements(MediaPlayer::class)
class ShadowMediaFilePlayer : ShadowMediaPlayer() {

    @Implementation
    override fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
        val channel = FileInputStream(fd).channel
        val header = ByteBuffer.allocate(4).also { channel.read(it, offset) }.array()
        val kbps = intArrayOf(0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0)[(header[2].toInt() shr 4) and 15]
        if (header[0] == 0xFF.toByte() && (header[1].toInt() and 0xFE) == 0xFA && kbps > 0) {
            val bytes = minOf(length, channel.size() - offset)
            addMediaInfo(DataSource.toDataSource(fd, offset, length), MediaInfo((bytes * 8 / kbps).toInt(), 0))
        }
        super.setDataSource(fd, offset, length)
    }
}
