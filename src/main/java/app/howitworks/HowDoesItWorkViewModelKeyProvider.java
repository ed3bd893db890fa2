package app.howitworks;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class HowDoesItWorkViewModelKeyProvider implements Provider<String> {
    /**
     * The key is the class name passed through ClassNameEncoder.
     */
    public static String viewModelKey() {
        return ClassNameEncoder.encode(HowDoesItWorkViewModelNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
