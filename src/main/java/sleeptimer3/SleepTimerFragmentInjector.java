/*
 * Entry point a component implements to fill SleepTimerFragment's injected fields.
 */
package sleeptimer3;

import com.galdemex.evroren.storytelui.sleeptimer.SleepTimerFragment;

public interface SleepTimerFragmentInjector {

    void injectSleepTimerFragment(SleepTimerFragment target);
}
