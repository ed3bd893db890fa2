package sleeptimer6;

import com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragment;

import dagger.MembersInjector;

public final class SleepTimerDialogFragmentMembersInjector implements MembersInjector<SleepTimerDialogFragment> {
    /**
     * Writes the renderer straight into the fragment's field during member injection.
     */
    public static void injectFragmentDependency(SleepTimerDialogFragment instance, SleepTimerDialogFragmentViewStateRenderer dependency) {
        instance.viewStateRenderer = dependency;
    }
}
