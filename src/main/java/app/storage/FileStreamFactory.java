/*
 * Opens a text reader and a byte writer on a target file; in AesFileStreams a marker file and the
 * flags choose between plain and cipher-wrapped streams.
 */
package app.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface FileStreamFactory {
    BufferedReader openReader(File marker, File target, boolean encrypted, boolean shouldDecrypt)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, FileNotFoundException;

    OutputStream openWriter(File marker, File target, boolean encrypted, boolean decryptMode)
            throws IOException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException;
}
