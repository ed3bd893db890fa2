package com.galdemex.evroren.storytelui;

import dagger.MembersInjector;

import featureflags.Flags;

public final class TeltelixReaderSettingsFragment_MembersInjector implements MembersInjector<TeltelixReaderSettingsFragment> {

    /**
     * Assigns the field directly, so flags must not be private in TeltelixReaderSettingsFragment.
     */
    public static void injectFlags(TeltelixReaderSettingsFragment teltelixReaderSettingsFragment, Flags flags) {
        teltelixReaderSettingsFragment.flags = flags;
    }
}
