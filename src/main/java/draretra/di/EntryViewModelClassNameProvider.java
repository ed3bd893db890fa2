package draretra.di;

import util.ClassNameEncoder;

import javax.inject.Provider;

public final class EntryViewModelClassNameProvider implements Provider<String> {
    /**
     * Re-reads and re-encodes the name on every call; no result is cached.
     */
    public static String getClassName() {
        String name = EntryViewModelClassNameModule.provideEntryViewModelClassName();
        return ClassNameEncoder.encode(name);
    }

    @Override
    public String get() {
        return getClassName();
    }
}
