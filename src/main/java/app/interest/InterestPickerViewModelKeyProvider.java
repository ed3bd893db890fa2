/*
 * Exposes the InterestPickerViewModel key string as a Provider. get() delegates to the static
 * getter, which throws NullPointerException if the key module returns null.
 */
package app.interest;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InterestPickerViewModelKeyProvider implements Provider<String> {
    public static String getInterestPickerViewModelKey() {
        return Preconditions.checkNotNullFromProvides(InterestPickerViewModelKeyModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return getInterestPickerViewModelKey();
    }
}
