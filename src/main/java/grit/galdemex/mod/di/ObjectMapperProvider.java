/*
 * Supplies a Jackson ObjectMapper with no inputs; get() and the static method both call
 * AppProvidesModule afresh each time.
 */
package grit.galdemex.mod.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperProvider implements Provider {
  public static ObjectMapper provideInstance() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideObjectMapper());
  }

  @Override
  public ObjectMapper get() {
    return provideInstance();
  }
}
