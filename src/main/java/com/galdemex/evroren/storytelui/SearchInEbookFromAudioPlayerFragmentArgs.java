/*
 * Reads and holds the two required arguments of a navigation destination. fromBundle validates the
 * incoming Bundle, throwing on any missing, null or unsupported value, and copies the values into
 * a private map. The getters read from that map. The keys epubInput and book_title match the ones
 * OpenSearchInAudioBookAction.getArguments writes, so a Bundle from that action passes every
 * check.
 */
package com.galdemex.evroren.storytelui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.teltelix.epub.reader.model.EpubInput;

import java.io.Serializable;
import java.util.HashMap;

public class SearchInEbookFromAudioPlayerFragmentArgs implements NavArgs {
    /**
     * After fromBundle returns, both keys are present with non-null values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so fromBundle is the only way to get an instance.
     */
    private SearchInEbookFromAudioPlayerFragmentArgs() {
    }

    public static SearchInEbookFromAudioPlayerFragmentArgs fromBundle(Bundle bundle) {
        SearchInEbookFromAudioPlayerFragmentArgs searchInEbookFromAudioPlayerFragmentArgs = new SearchInEbookFromAudioPlayerFragmentArgs();
        // Lets the Bundle find EpubInput's class when unmarshalling. Note that it sets the class
        // loader on the caller's own Bundle.
        bundle.setClassLoader(SearchInEbookFromAudioPlayerFragmentArgs.class.getClassLoader());
        // Checks run in this order: epubInput present, EpubInput type supported, epubInput
        // non-null, book_title present, book_title non-null. The first failure decides which
        // exception is thrown.
        if (bundle.containsKey("epubInput")) {
            // Tests the declared class, not the stored object, so the result is the same for every
            // Bundle.
            if (Parcelable.class.isAssignableFrom(EpubInput.class) || Serializable.class.isAssignableFrom(EpubInput.class)) {
                // An untyped read cast to EpubInput. A value of another type under this key throws
                // ClassCastException.
                EpubInput epubInput = (EpubInput) bundle.get("epubInput");
                if (epubInput != null) {
                    searchInEbookFromAudioPlayerFragmentArgs.arguments.put("epubInput", epubInput);
                    if (bundle.containsKey("book_title")) {
                        String string = bundle.getString("book_title");
                        if (string != null) {
                            searchInEbookFromAudioPlayerFragmentArgs.arguments.put("book_title", string);
                            // The only successful exit, reached only with both values stored.
                            return searchInEbookFromAudioPlayerFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"book_title\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"book_title\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"epubInput\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(EpubInput.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"epubInput\" is missing and does not have an android:defaultValue");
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
        // Compares argument values only; unlike the action classes, there is no action id here.
        if (o != null && getClass() == o.getClass()) {
            SearchInEbookFromAudioPlayerFragmentArgs searchInEbookFromAudioPlayerFragmentArgs = (SearchInEbookFromAudioPlayerFragmentArgs) o;
            if (arguments.containsKey("epubInput") != searchInEbookFromAudioPlayerFragmentArgs.arguments.containsKey("epubInput")) {
                return false;
            }
            if (getEpubInput() != null) {
                if (!getEpubInput().equals(searchInEbookFromAudioPlayerFragmentArgs.getEpubInput())) {
                    return false;
                }
            } else if (searchInEbookFromAudioPlayerFragmentArgs.getEpubInput() != null) {
                return false;
            }
            if (arguments.containsKey("book_title") != searchInEbookFromAudioPlayerFragmentArgs.arguments.containsKey("book_title")) {
                return false;
            }
            if (getBookTitle() != null) {
                return getBookTitle().equals(searchInEbookFromAudioPlayerFragmentArgs.getBookTitle());
            }
            return searchInEbookFromAudioPlayerFragmentArgs.getBookTitle() == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: epubInput hash 1 and title hash 2 give (1+31)*31+2 = 994.
        return (((getEpubInput() != null ? getEpubInput().hashCode() : 0) + 31) * 31) + (getBookTitle() != null ? getBookTitle().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchInEbookFromAudioPlayerFragmentArgs{epubInput=" + getEpubInput() + ", bookTitle=" + getBookTitle() + "}";
    }
}
