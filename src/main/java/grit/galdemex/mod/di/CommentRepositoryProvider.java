/*
 * Obtains CommentRepository from an AppDatabase through DatabaseModule; although named provideDao,
 * the method returns the repository, and null results throw.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import comments.CommentRepository;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CommentRepositoryProvider implements Provider {
  public static CommentRepository provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCommentRepository(db));
  }
}
