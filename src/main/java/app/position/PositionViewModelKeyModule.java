package app.position;

import dagger.Provides;

@dagger.Module
public final class PositionViewModelKeyModule {
    private PositionViewModelKeyModule() {}

    /**
     * Must match PositionViewModel's fully qualified name, so renaming that class means updating
     * this.
     */
    @Provides
    public static String provideViewModelClassName(){
        return "com.galdemex.evroren.position.PositionViewModel";
    }
}
