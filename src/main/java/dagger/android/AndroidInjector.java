package dagger.android;

import dagger.BindsInstance;

/**
 * Injects members into instances of type {@code T}.
 *
 * @param <T> the base type of instance this injector can inject
 */
public interface AndroidInjector<T> {

  /** Injects the members of {@code instance}. */
  void inject(T instance);

  /**
   * Creates {@link AndroidInjector injector} instances for {@code T}.
   *
   * @param <T> the base type for instances this injector can inject
   */
  interface Factory<T> {

    /** Creates an {@link AndroidInjector} bound to the given instance. */
    AndroidInjector<T> create(@BindsInstance T instance);
  }
}
