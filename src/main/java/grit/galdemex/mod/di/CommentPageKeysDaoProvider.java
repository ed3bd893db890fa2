/*
 * Returns the CommentPageKeysDao that DatabaseModule pulls from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import comments.CommentPageKeysDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CommentPageKeysDaoProvider implements Provider {
  public static CommentPageKeysDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCommentPageKeysDao(db));
  }
}
