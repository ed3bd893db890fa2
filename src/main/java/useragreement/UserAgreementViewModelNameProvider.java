/*
 * Wraps the key-set string in a Provider; each get() checks it for null through
 * checkNotNullFromProvides again.
 */
package useragreement;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UserAgreementViewModelNameProvider implements Provider<String> {

    public static String resolveName() {
        return Preconditions.checkNotNullFromProvides(UserAgreementViewModelName.provideViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
