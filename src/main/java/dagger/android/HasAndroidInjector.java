package dagger.android;

/**
 * Provides an {@link AndroidInjector}.
 */
public interface HasAndroidInjector {

  /** Returns an {@link AndroidInjector} that can be used to inject members into instances. */
  AndroidInjector < Object > androidInjector();

}
