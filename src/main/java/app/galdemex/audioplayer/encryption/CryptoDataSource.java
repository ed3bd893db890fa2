/*
 * Streams decrypted bytes of a local file to ExoPlayer, using the parsed URI string as the file
 * path. open wraps the store's buffered file stream in a CipherInputStream, moves to the requested
 * byte position and records how many bytes are left. read then hands out decrypted bytes until
 * that count reaches zero, and close shuts both streams. Until open sets the count, read reports
 * end of input.
 */
package app.galdemex.audioplayer.encryption;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.crypto.CipherInputStream;

import app.crypto.EncryptedFileStore;
import timber.log.Timber;

/**
 * Provides access to encrypted data
 */
public class CryptoDataSource implements DataSource {

    /**
     * Wraps each IOException raised by open, read or close, so callers see a single exception
     * type.
     */
    public static class FileDataSourceException extends IOException {

        FileDataSourceException(IOException cause) {
            super(cause);
        }
    }

    /**
     * Still-encrypted file bytes; open skips whole blocks on this stream, beneath the cipher.
     */
    private BufferedInputStream fileStream = null;
    private CipherInputStream cipherStream = null;
    private final EncryptedFileStore cipherProvider;
    private final Uri dataUri;

    private File currentFile;
    private boolean opened;
    /**
     * Bytes that read may still return; zero makes read report end of input.
     */
    private long bytesRemaining;

    public CryptoDataSource(EncryptedFileStore cipherProvider, String uriString) {
        this.cipherProvider = cipherProvider;
        this.dataUri = Uri.parse(uriString);
    }

    /**
     * The URI string is used unchanged as a file path, and a cipher is requested from the store on
     * each open.
     */
    private void openCipherStreams() {
        currentFile = new File(dataUri.toString());
        fileStream = cipherProvider.openInputStream(currentFile);
        cipherStream = new CipherInputStream(fileStream, cipherProvider.createCipher());
    }

    @Override
    public long open(DataSpec dataSpec) throws FileDataSourceException {
        try {
            openCipherStreams();

            // The underlying file is skipped in whole blocks of 1000 bytes
            long requestedStartPositionMs = dataSpec.position;
            // The position is rounded down to a multiple of 1000: position 2500 gives 2 and then
            // 2000.
            long requestedStartPositionSeconds = requestedStartPositionMs/ 1000L;
            long sourceStartPositionMs = requestedStartPositionSeconds * 1000L;

            // File length less the part below 1000: length 10000 with position 2500 gives 9500.
            long remainingDurationMs = currentFile.length() - (requestedStartPositionMs - sourceStartPositionMs);

            // skip may return fewer than requested, so it is repeated until the whole blocks are
            // skipped.
            long skippedBytes = 0;
            while (skippedBytes < sourceStartPositionMs) {
                long skippedNow = fileStream.skip(sourceStartPositionMs - skippedBytes);
                if (skippedNow <= 0) {
                    // A skip of zero or less means the file ended before the whole blocks were
                    // passed, so opening fails.
                    throw new EOFException();
                }
                skippedBytes += skippedNow;
            }
            long skippedSeconds = skippedBytes / 1000L;

            // In the example this is 9500 - 2000 = 7500, the file length minus the position; a
            // position past the end makes it negative.
            bytesRemaining = remainingDurationMs - (skippedSeconds * 1000L);
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
            // The part under 1000 is read and dropped on the decrypted stream.
            byte[] remainder = new byte[(int) (requestedStartPositionMs - sourceStartPositionMs)];
            int remainderRead = 0;
            while (remainderRead < remainder.length) {
                int readNow = cipherStream.read(remainder, remainderRead, remainder.length - remainderRead);
                if (readNow < 0) {
                    throw new EOFException();
                }
                remainderRead += readNow;
            }
            opened = true;
            return bytesRemaining;
        } catch (IOException e) {
            Timber.d(e);
            throw new FileDataSourceException(e);
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return DataSource.super.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return dataUri;
    }

    @Override
    public void close() throws FileDataSourceException {
        // Acts only when an open has set currentFile.
        if (currentFile != null) {
            try {
                cipherStream.close();
                fileStream.close();
            } catch (IOException e) {
                throw new FileDataSourceException(e);
            } finally {
                // Cleared in finally, so a failed close still marks the source as closed.
                currentFile = null;
                if (opened) {
                    opened = false;
                }
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws FileDataSourceException {
        // A zero-length request returns 0 without reading; once the count is 0, the -1 result
        // signals end of input.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }

        // Caps the request at the bytes left, so reads never go past the length open returned; the
        // cast holds because the minimum is at most readLength.
        long bytesToRead = Math.min(bytesRemaining, readLength);
        try {
            int bytesRead = cipherStream.read(buffer, offset, (int)bytesToRead);

            // A -1 from the cipher stream is passed back as is and leaves the count unchanged.
            if (bytesRead > 0) {
                bytesRemaining -= bytesRead;
            }
            return bytesRead;
        } catch (IOException e) {
            throw new FileDataSourceException(e);
        }
    }
}
