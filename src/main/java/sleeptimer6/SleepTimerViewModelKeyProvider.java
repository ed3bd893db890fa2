package sleeptimer6;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class SleepTimerViewModelKeyProvider implements Provider<String> {
    /**
     * The key is the class name passed through ClassNameEncoder.
     */
    public static String viewModelKey() {
        return ClassNameEncoder.encode(SleepTimerViewModelNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
