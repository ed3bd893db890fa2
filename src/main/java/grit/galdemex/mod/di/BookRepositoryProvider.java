/*
 * Builds the BookRepository from an application Context, position storage, the user session and
 * feature flags by delegating to ProvidersModule. The arguments pass through unchanged in the
 * order received, and a null result throws NullPointerException.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.books.BookRepository;
import app.consumable.ConsumablePositionStorage;
import com.galdemex.base.util.user.UserSession;
import featureflags.Flags;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookRepositoryProvider implements Provider {
  public static BookRepository provideBookRepository(Context applicationContext,
      ConsumablePositionStorage positionStorage, UserSession userSession, Flags featureFlags) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideBookRepository(applicationContext, positionStorage, userSession, featureFlags));
  }
}
