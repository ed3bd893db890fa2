/*
 * Obtains the AppDatabase for a Context from DatabaseModule; the many DAO providers in this
 * package take that database as their input.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import com.galdemex.base.database.galdemex.AppDatabase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AppDatabaseProvider implements Provider {
  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
  }
}
