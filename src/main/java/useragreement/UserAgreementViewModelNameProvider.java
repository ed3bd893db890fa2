package useragreement;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class UserAgreementViewModelNameProvider implements Provider<String> {

    /**
     * Static, so callers need no instance; get() delegates on every call.
     */
    public static String resolveName() {
        return ClassNameEncoder.encode(UserAgreementViewModelName.provideViewModelName());
    }

    @Override
    public String get() {
        return resolveName();
    }
}
