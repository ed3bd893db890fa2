/*
 * One shared instance runs every fetch on a single background thread, so fetches run one at a time
 * in the order they were submitted. Each fetch downloads when needed, decodes, stores the bitmap
 * and posts success or failure to the listener through the main-looper handler. fetch writes to
 * the cache but never reads it; getCachedBitmap is the way to read it.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads book covers off the main thread: from the given file when it exists, otherwise from the
 * URL (saved to the file when one is given). Decoded bitmaps are kept in a small memory cache keyed
 * by the file's absolute path, or by the URL when there is no file. Results arrive on the main
 * thread.
 */
public final class ImageFetcher {

    public interface CoverFetchListener {
        void onCoverFetched(String url, File file, Bitmap originalBitmap, Bitmap bitmap);

        void onCoverFetchFailed(String url, File file, Exception exception);
    }

    private static ImageFetcher instance;

    /**
     * The 8 MiB budget is counted in bytes because sizeOf returns getByteCount. For example, a
     * 1000 by 1000 ARGB_8888 bitmap takes 4,000,000 bytes, so two such covers fit and adding a
     * third evicts the least recently used one.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageFetcher() {
    }

    /**
     * Synchronized so that two threads arriving here together cannot each create an instance with
     * its own thread and cache.
     */
    public static synchronized ImageFetcher getInstance() {
        if (instance == null) {
            instance = new ImageFetcher();
        }
        return instance;
    }

    public Bitmap getCachedBitmap(String key) {
        return key == null ? null : cache.get(key);
    }

    public void fetch(final String url, final File file, final CoverFetchListener listener) {
        executor.execute(() -> {
            try {
                // With a null file, download returns at once and the decode below reads from the
                // URL. A failed download throws to the catch, with no fallback to the URL.
                if ((file == null || !file.isFile()) && url != null) {
                    download(url, file);
                }
                Bitmap bitmap = file != null && file.isFile()
                        ? BitmapFactory.decodeFile(file.getAbsolutePath())
                        : decodeUrl(url);
                if (bitmap == null) {
                    throw new IOException("cover could not be decoded: " + url);
                }
                // The same key getCachedBitmap needs: the file's absolute path whenever a file was
                // given, the URL otherwise.
                cache.put(file != null ? file.getAbsolutePath() : url, bitmap);
                // Both bitmap arguments receive the same decoded object.
                mainHandler.post(() -> listener.onCoverFetched(url, file, bitmap, bitmap));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onCoverFetchFailed(url, file, e));
            }
        });
    }

    private static void download(String url, File file) throws IOException {
        if (file == null) {
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Removes a partly written file, so a later fetch does not pass the isFile check and
            // decode a cut-off cover.
            file.delete();
            throw e;
        } finally {
            connection.disconnect();
        }
    }

    private static Bitmap decodeUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return BitmapFactory.decodeStream(in);
        } finally {
            connection.disconnect();
        }
    }
}
