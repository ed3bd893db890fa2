package app.interest;

import dagger.Provides;

@dagger.Module
public final class InterestPickerViewModelKeyModule {
    private InterestPickerViewModelKeyModule() {}

    /**
     * Must match InterestPickerViewModel's fully qualified name, so renaming that class means
     * updating this.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.base.interestpicker.InterestPickerViewModel";
    }
}
