/*
 * Fills SleepTimerFragment's renderer field from a provider fixed at construction. injectMembers
 * fetches a value and passes it to the static setter, which can also be used on its own.
 */
package sleeptimer3;

import com.galdemex.evroren.storytelui.sleeptimer.SleepTimerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepTimerFragment_MembersInjector implements MembersInjector<SleepTimerFragment> {
  private final Provider<SleepTimerUiRenderer> sleepTimerUiModelRendererProvider;

  public SleepTimerFragment_MembersInjector(Provider<SleepTimerUiRenderer> sleepTimerUiModelRendererProvider) {
    this.sleepTimerUiModelRendererProvider = sleepTimerUiModelRendererProvider;
  }

  @Override
  public void injectMembers(SleepTimerFragment instance) {
    // The provider is asked on every injection, so scoping decides whether fragments share one
    // renderer.
    injectSleepTimerUiModelRenderer(instance, sleepTimerUiModelRendererProvider.get());
  }

  public static void injectSleepTimerUiModelRenderer(SleepTimerFragment instance,
      SleepTimerUiRenderer sleepTimerUiModelRenderer) {
    instance.sleepTimerUiModelRenderer = sleepTimerUiModelRenderer;
  }
}
