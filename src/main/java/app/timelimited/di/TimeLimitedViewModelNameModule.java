/*
 * Adds TimeLimitedViewModel's class name to Hilt's view-model key set. It must exactly match the
 * map key in the binding module.
 */
package app.timelimited.di;

@dagger.Module()
public final class TimeLimitedViewModelNameModule {
    
    private TimeLimitedViewModelNameModule() {
        super();
    }
    
    @dagger.multibindings.IntoSet()
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet()
    @dagger.Provides()
    public static java.lang.String provideClassName() {
        return "com.galdemex.timelimited.TimeLimitedViewModel";
    }
}
