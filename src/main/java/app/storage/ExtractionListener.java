/*
 * Callback for extraction progress and completion, and for polling cancellation.
 */
package app.storage;

public interface ExtractionListener {
	void onProgress(long totalBytes, double progress);
	void onComplete(long totalBytes);
	boolean isCancelled();
}
