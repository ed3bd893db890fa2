/*
 * Static factories that build NavDirections, each bound to one navigation action id. Actions with
 * no arguments come back as ActionOnlyNavDirections. Two actions have their own classes. These
 * keep argument values in a private map and turn them into a Bundle only when getArguments is
 * called. OpenSearchInAudioBookAction writes the keys epubInput and book_title, which are the keys
 * SearchInEbookFromAudioPlayerFragmentArgs.fromBundle reads, so renaming a key means changing both
 * sides.
 */
package com.galdemex.evroren.storytelui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.teltelix.epub.reader.model.EpubInput;

import java.io.Serializable;
import java.util.HashMap;

public class AudioAndEpubFragmentDirections {

    private AudioAndEpubFragmentDirections() {
    }

    public static NavDirections actionToNewPlaybackSpeedDialogFragment() {
        return new ActionOnlyNavDirections(R.id.actionToNewplaybackSpeedDialogFragment);
    }

    /**
     * Returns the action with no bookType. Chain setBookType to supply one; otherwise the Bundle
     * carries -1.
     */
    public static OpenBookmarksFragmentAction openBookmarks() {
        return new OpenBookmarksFragmentAction();
    }

    public static NavDirections openChapters() {
        return new ActionOnlyNavDirections(R.id.openChaptersFragment);
    }

    public static NavDirections openPlaybackSpeedDialog() {
        return new ActionOnlyNavDirections(R.id.openPlaybackSpeedDialog);
    }

    /**
     * Both arguments are checked in the action's constructor, so a null throws
     * IllegalArgumentException at this call, not later at navigation time.
     */
    public static OpenSearchInAudioBookAction openSearchInAudioBook(EpubInput epubInput, String str) {
        return new OpenSearchInAudioBookAction(epubInput, str);
    }

    public static NavDirections openSleepTimer() {
        return new ActionOnlyNavDirections(R.id.openSleepTimerFragment);
    }

    public static NavDirections openSleepTimerDialog() {
        return new ActionOnlyNavDirections(R.id.openSleepTimerDialogFragment);
    }

    public static NavDirections openQuaroViaDialog() {
        return new ActionOnlyNavDirections(R.id.openQuaroViaDialogFragment);
    }

    /**
     * bookType is optional and sits in the map only after setBookType has been called.
     */
    public static class OpenBookmarksFragmentAction implements NavDirections {
        /**
         * Raw map keyed by argument name. Whether a key is present, not its value, records whether
         * the argument was set.
         */
        private final HashMap arguments = new HashMap();

        private OpenBookmarksFragmentAction() {
        }

        @Override
        public int getActionId() {
            return R.id.openBookmarksFragment;
        }

        /**
         * Precondition: setBookType must have run first, because this unboxes the stored Integer
         * and a missing key unboxes null. equals, hashCode and toString all go through this
         * getter.
         */
        public int getBookType() {
            return ((Integer) arguments.get("bookType")).intValue();
        }

        /**
         * Returns this so calls can be chained. A second call overwrites the earlier value.
         */
        public OpenBookmarksFragmentAction setBookType(int i) {
            arguments.put("bookType", Integer.valueOf(i));
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            OpenBookmarksFragmentAction openBookmarksFragmentAction = (OpenBookmarksFragmentAction) o;
            // Compares key presence, then value, then action id. Once the presence check passes,
            // both sides are unboxed, so both actions need bookType set.
            return arguments.containsKey("bookType") == openBookmarksFragmentAction.arguments.containsKey("bookType") && getBookType() == openBookmarksFragmentAction.getBookType() && getActionId() == openBookmarksFragmentAction.getActionId();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("bookType")) {
                bundle.putInt("bookType", ((Integer) arguments.get("bookType")).intValue());
            } else {
                // The receiver always finds a bookType key. For example, openBookmarks() with no
                // setter call produces bookType=-1 in the Bundle.
                bundle.putInt("bookType", -1);
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            // Example: bookType 2 gives (2+31)*31 = 1023, plus the action id.
            return ((getBookType() + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "OpenBookmarksFragment(actionId=" + getActionId() + "){bookType=" + getBookType() + "}";
        }
    }

    public static class OpenSearchInAudioBookAction implements NavDirections {
        /**
         * The constructor puts both keys before returning, so an existing instance always holds
         * non-null epubInput and book_title.
         */
        private final HashMap arguments = new HashMap();

        private OpenSearchInAudioBookAction(EpubInput epubInput, String str) {
            // epubInput is checked first, so when both arguments are null the exception names
            // epubInput.
            if (epubInput != null) {
                arguments.put("epubInput", epubInput);
                if (str != null) {
                    arguments.put("book_title", str);
                    return;
                }
                throw new IllegalArgumentException("Argument \"book_title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"epubInput\" is marked as non-null but was passed a null value.");
        }

        @Override
        public int getActionId() {
            return R.id.openSearchInAudioBook;
        }

        public String getBookTitle() {
            return (String) arguments.get("book_title");
        }

        public EpubInput getEpubInput() {
            return (EpubInput) arguments.get("epubInput");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            OpenSearchInAudioBookAction openSearchInAudioBookAction = (OpenSearchInAudioBookAction) o;
            // Each argument gets a key-presence check followed by a null-safe value comparison.
            // The book title is compared last, together with the action id.
            if (arguments.containsKey("epubInput") != openSearchInAudioBookAction.arguments.containsKey("epubInput")) {
                return false;
            }
            if (getEpubInput() != null) {
                if (!getEpubInput().equals(openSearchInAudioBookAction.getEpubInput())) {
                    return false;
                }
            } else if (openSearchInAudioBookAction.getEpubInput() != null) {
                return false;
            }
            if (arguments.containsKey("book_title") != openSearchInAudioBookAction.arguments.containsKey("book_title")) {
                return false;
            }
            if (getBookTitle() != null) {
                return getBookTitle().equals(openSearchInAudioBookAction.getBookTitle()) && getActionId() == openSearchInAudioBookAction.getActionId();
            }
            if (openSearchInAudioBookAction.getBookTitle() == null) {
                return getActionId() == openSearchInAudioBookAction.getActionId();
            }
            return false;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("epubInput")) {
                EpubInput epubInput = (EpubInput) arguments.get("epubInput");
                // The branch depends on the static type EpubInput, not on the runtime object, so
                // it is fixed for a build. A null value falls through to putParcelable.
                if (!Parcelable.class.isAssignableFrom(EpubInput.class) && epubInput != null) {
                    if (!Serializable.class.isAssignableFrom(EpubInput.class)) {
                        throw new UnsupportedOperationException(EpubInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // Reached only when EpubInput is Serializable but not Parcelable.
                    bundle.putSerializable("epubInput", (Serializable) Serializable.class.cast(epubInput));
                } else {
                    bundle.putParcelable("epubInput", (Parcelable) Parcelable.class.cast(epubInput));
                }
            }
            if (arguments.containsKey("book_title")) {
                bundle.putString("book_title", (String) arguments.get("book_title"));
            }
            return bundle;
        }

        @Override
        public int hashCode() {
            // Example: epubInput hash 1, title hash 2, action id 3 gives ((1+31)*31+2)*31+3 =
            // (992+2)*31+3 = 30817.
            return (((((getEpubInput() != null ? getEpubInput().hashCode() : 0) + 31) * 31) + (getBookTitle() != null ? getBookTitle().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "OpenSearchInAudioBook(actionId=" + getActionId() + "){epubInput=" + getEpubInput() + ", bookTitle=" + getBookTitle() + "}";
        }
    }
}
