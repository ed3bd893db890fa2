/*
 * Creates the EnthusiastApi from Retrofit through NetworkModule's provideEnthusiastProgramApi; a
 * null return throws NullPointerException at provision.
 */
package grit.galdemex.mod.di;

import com.galdemex.enthusiast.EnthusiastApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class EnthusiastProvider implements Provider {
  public static EnthusiastApi provideEnthusiast(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEnthusiastProgramApi(retrofit));
  }
}
