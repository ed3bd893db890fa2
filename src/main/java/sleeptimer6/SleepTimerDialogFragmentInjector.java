/*
 * Injection entry point that fills a sleep timer dialog fragment's dependencies.
 */
package sleeptimer6;

import com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragment;

public interface SleepTimerDialogFragmentInjector {
    void inject(SleepTimerDialogFragment fragment);
}
