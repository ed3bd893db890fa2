/*
 * Supplies the view model's string key: the class name from the name module, checked to be
 * non-null (a null throws NullPointerException); get returns the same value.
 */
package app.howitworks;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HowDoesItWorkViewModelKeyProvider implements Provider<String> {
    /**
     * The key is the class name passed through Preconditions.checkNotNullFromProvides.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(HowDoesItWorkViewModelNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
