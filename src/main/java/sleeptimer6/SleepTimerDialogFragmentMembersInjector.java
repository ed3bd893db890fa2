/*
 * Fills the renderer field of a sleep timer dialog fragment: injectMembers takes a value from the
 * provider on every call and hands it to the static setter, which assigns the field directly.
 */
package sleeptimer6;

import com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SleepTimerDialogFragmentMembersInjector implements MembersInjector<SleepTimerDialogFragment> {
    private final Provider<SleepTimerDialogFragmentViewStateRenderer> rendererProvider;

    public SleepTimerDialogFragmentMembersInjector(Provider<SleepTimerDialogFragmentViewStateRenderer> rendererProvider) {
        this.rendererProvider = rendererProvider;
    }

    @Override
    public void injectMembers(SleepTimerDialogFragment instance) {
        injectFragmentDependency(instance, rendererProvider.get());
    }

    /**
     * Callable without an injector instance; the value is stored exactly as given, null included.
     */
    public static void injectFragmentDependency(SleepTimerDialogFragment instance, SleepTimerDialogFragmentViewStateRenderer dependency) {
        instance.sleepTimerDialogFragmentViewStateRenderer = dependency;
    }
}
