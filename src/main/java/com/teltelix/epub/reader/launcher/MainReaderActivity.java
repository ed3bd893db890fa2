/*
 * Runs the reader screen. At startup a ReaderFragment goes into a single content container, and
 * list screens such as contents, notes or search replace it there on the back stack. When the user
 * picks something on one of those screens, the activity pops the back stack, looks the reader
 * fragment up again and passes the choice to it. FeatureFlags decide where key events go: to the
 * reader first, to the platform first, or to the reader alone. onCreate sets the readerFragment
 * field, either by creating the fragment or by finding it again by its tag after a restore.
 */
package com.teltelix.epub.reader.launcher;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.teltelix.epub.parser.model.NavPoint;
import com.teltelix.epub.parser.model.NavigationListElement;
import com.teltelix.epub.reader.NavigationFragment;
import com.teltelix.epub.reader.NotesEditFragment;
import com.teltelix.epub.reader.NotesFragment;
import com.teltelix.epub.reader.R;
import com.teltelix.epub.reader.TableOfContentFragment;
import com.teltelix.epub.reader.model.Note;
import com.teltelix.epub.reader.model.ReaderSettings;
import com.teltelix.epub.reader.navigatetopage.NavigateToPageDialog;
import com.teltelix.epub.reader.readerfragment.ReaderFragment;
import com.teltelix.epub.reader.search.SearchInEBookFragment;
import com.teltelix.epub.reader.search.data.StTagSearchMatch;
import com.teltelix.epub.reader.settings.ReaderSettingsFragmentWrapper;

import config.FeatureFlags;
import app.storage.EncryptedEpubReader;

public class MainReaderActivity extends AppCompatActivity implements
    TableOfContentFragment.Listener,
    NotesFragment.NotesListener, BackStackHandler,
    ReaderSettingsFragmentWrapper.OnSettingsChangedListener, SearchInEBookFragment
        .OnSearchMatchListener, NotesEditFragment.OnNoteEditListener, NavigationFragment.NavigationCallbacks
    , NavigateToPageDialog.NavigateListener {

    /**
     * Set in onCreate. showPage and handleReaderKey use this field directly, while the listener
     * callbacks look the fragment up again through findReaderFragment.
     */
    private ReaderFragment readerFragment;

    public void recreateActivity() {
        recreate();
    }

    public void onCurrentPageChanged(int pageIndex) {
    }

    @Override
    public void onSettingsChanged(ReaderSettings settings) {
        ReaderFragment readerFragment = findReaderFragment();
        if (readerFragment != null) {
            readerFragment.onSettingsChanged(settings);
        }
    }

    private ReaderFragment findReaderFragment() {
        ReaderFragment readerFragment;
        // Returns null whenever another screen holds the readerContent container, for example
        // while the contents list is shown.
        Fragment contentFragment = getSupportFragmentManager().findFragmentById(R.id.readerContent);
        if (contentFragment instanceof ReaderFragment) {
            readerFragment = (ReaderFragment) contentFragment;
        } else {
            readerFragment = null;
        }
        return readerFragment;
    }

    @Override
    public void onSearchMatchSelected(StTagSearchMatch searchMatch) {
        // pop back until we get to the reader
        ReaderFragment readerFragment = null;
        // Each pass removes one back stack entry and checks whether the reader is showing again.
        // The loop ends when it is, or when the stack is empty; in that case the match is dropped.
        while (readerFragment == null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            popBackStack();
            readerFragment = findReaderFragment();

        }
        if(readerFragment != null){
            readerFragment.onSearchMatchSelected(searchMatch);
        }
    }

    @Override
    public void showFragment(Fragment nextFragment, String fragmentTag) {
        // Replacing, rather than adding, takes the reader out of the container. Recording the
        // transaction on the back stack is what lets popBackStack bring it back.
        getSupportFragmentManager().beginTransaction()
            .addToBackStack(fragmentTag)
            .replace(R.id.readerContent, nextFragment)
            .commit();
    }

    @Override
    public EncryptedEpubReader getHighlightStyle() {
        return null;
    }

    @Override
    public void onNoteSaved(Note note, String text) {
        popBackStack();
    }

    public void onNoteUpdated(Note note) {
        // nothing to do
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // With key interception on, the reader gets the first chance at every key, and the
        // platform only sees keys the reader declines.
        if (FeatureFlags.isKeyInterceptionEnabled()) {
            if(handleReaderKey(event.getKeyCode(), event)){
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
        }
        // Without interception, Back goes to the platform only when back navigation is on. Every
        // other key goes to the reader alone and never reaches super, so a key the reader does not
        // handle returns false.
        if(FeatureFlags.isBackNavigationEnabled()){
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                return super.dispatchKeyEvent(event);
            }
        }


        return handleReaderKey(event.getKeyCode(), event);
    }

    @Override
    public void onTocElementSelected(NavigationListElement navPoint) {
        // The pop is immediate, so the lookup on the next line already sees the reader back in the
        // container.
        popBackStack();
        ReaderFragment readerFragment = findReaderFragment();
        if (readerFragment != null) {
            readerFragment.onTocElementSelected(navPoint);
        }
    }

    @Override
    public void onNavPointSelected(NavPoint navPoint) {
        popBackStack();
        ReaderFragment readerFragment = findReaderFragment();
        if (readerFragment != null) {
            readerFragment.onNavPointSelected(navPoint);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (FeatureFlags.isBackNavigationEnabled()) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
        setContentView(getLayoutResId());

        // On a fresh start the reader is added with the tag "reader". After a restore the fragment
        // manager has already recreated it, so it is only looked up by that tag, and the field
        // stays null if the tag holds some other kind of fragment.
        if (savedInstanceState == null) {
            readerFragment = createReaderFragment();
            getSupportFragmentManager().beginTransaction()
                .add(R.id.readerContent, readerFragment, "reader")
                .commit();
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("reader");
            if (fragment instanceof ReaderFragment) {
                readerFragment = (ReaderFragment) fragment;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With back navigation off, the Back press is swallowed and nothing happens.
        if (FeatureFlags.isBackNavigationEnabled()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (FeatureFlags.isKeyInterceptionEnabled()) {
            // The || short-circuits, so super.onKeyDown runs only when the reader did not consume
            // the key.
            return handleReaderKey(keyCode, event)|| super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNoteSelected(Note note) {
        popBackStack();
        ReaderFragment readerFragment = findReaderFragment();
        if (readerFragment != null) {
            readerFragment.onNoteSelected(note);
        }
    }

    @Override
    public void onNoteDeleted(Note note) {
        // nothing to do
    }

    /**
     * Called only on a fresh start; a subclass can override it to supply a different reader
     * fragment.
     */
    protected ReaderFragment createReaderFragment() {
        return new StandAloneReaderFragment();
    }

    @Override
    public void popBackStack() {
        // The pop is synchronous, so callers can inspect the container as soon as this returns.
        // With an empty back stack it does nothing.
        getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onSeekTo(double v) {
    }

    protected int getLayoutResId() {
        return R.layout.rd_activity_main;
    }

    public boolean handleReaderKey(int keyCode, KeyEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.readerContent);

        if (fragment instanceof ReaderFragment) {
            return readerFragment.handleKeyEvent(keyCode, event);
        }

        return false;
    }

    @Override
    public void showPage(int pageIndex, boolean pulseIfAlreadyDisplayed) {
        // Depends on the readerFragment field set in onCreate.
        readerFragment.showPage(pageIndex, pulseIfAlreadyDisplayed);
    }
}
