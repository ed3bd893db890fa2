/*
 * Provider that returns MyStatsViewModelClassNameModule's class-name string on each get() by
 * calling the module's static method again, so nothing is cached.
 */
package mystats.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MyStatsViewModelClassNameProvider implements Provider<String> {

    /**
     * The literal from the module is passed through Preconditions.checkNotNullFromProvides.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(MyStatsViewModelClassNameModule.provideMyStatsViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
