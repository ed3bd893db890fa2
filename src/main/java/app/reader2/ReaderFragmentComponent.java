/*
 * The inject call supplies a ReaderFragment's injected dependencies.
 */
package app.reader2;

import com.teltelix.epub.reader.readerfragment.ReaderFragment;

public interface ReaderFragmentComponent {

	void inject(ReaderFragment readerFragment);
}
