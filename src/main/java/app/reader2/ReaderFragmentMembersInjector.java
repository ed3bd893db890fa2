/*
 * A members injector for ReaderFragment whose only wiring is the static injectDependency. That
 * method writes a FileStorage into the fragment's epubDecryption field and must be called
 * explicitly.
 */
package app.reader2;

import app.storage.FileStorage;

import com.teltelix.epub.reader.readerfragment.ReaderFragment;

import dagger.MembersInjector;

public final class ReaderFragmentMembersInjector implements MembersInjector<ReaderFragment> {

    /**
     * Leaves the instance untouched; the field is set through injectDependency.
     */
    @Override
    public void injectMembers(ReaderFragment instance) {
    }

    public static void injectDependency(ReaderFragment readerFragment, FileStorage dependency) {
        readerFragment.epubDecryption = dependency;
    }
}
