/*
 * Fills the single injected field of TeltelixReaderSettingsFragment. injectMembers resolves
 * flagsProvider and hands the value to injectFlags.
 */
package com.galdemex.evroren.storytelui;

import dagger.MembersInjector;

import javax.inject.Provider;

import featureflags.Flags;

public final class TeltelixReaderSettingsFragment_MembersInjector implements MembersInjector<TeltelixReaderSettingsFragment> {

    private final Provider<Flags> flagsProvider;

    /**
     * Stores the provider without resolving it; no Flags object exists until injectMembers runs.
     */
    public TeltelixReaderSettingsFragment_MembersInjector(Provider<Flags> flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    @Override
    public void injectMembers(TeltelixReaderSettingsFragment instance) {
        // Each call fetches a value from the provider again and overwrites the field.
        injectFlags(instance, flagsProvider.get());
    }

    /**
     * Assigns the field directly, so flags must not be private in TeltelixReaderSettingsFragment.
     */
    public static void injectFlags(TeltelixReaderSettingsFragment teltelixReaderSettingsFragment, Flags flags) {
        teltelixReaderSettingsFragment.flags = flags;
    }
}
