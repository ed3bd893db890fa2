package mystats.di;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * Provider form of the class-name binding.
 */
public final class MyStatsViewModelClassNameProvider implements Provider<String> {

    /**
     * The literal from the module is passed through ClassNameEncoder.encode.
     */
    public static String resolveClassName() {
        return ClassNameEncoder.encode(MyStatsViewModelClassNameModule.provideMyStatsViewModelClassName());
    }

    @Override
    public String get() {
        // Each call derives the value again; nothing is cached.
        return resolveClassName();
    }
}
