/*
 * Supplies the sleep timer view model's string key: the class name from the name module, checked
 * non-null (a null throws NullPointerException); get returns the same value.
 */
package sleeptimer6;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SleepTimerViewModelKeyProvider implements Provider<String> {
    /**
     * The key is the class name passed through Preconditions.checkNotNullFromProvides.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(SleepTimerViewModelNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
