package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import comments.CommentPageKeysDao;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class CommentPageKeysDaoProvider implements Provider {
  /**
   * Page keys DAO for comments, taken from db through DatabaseModule.
   */
  public static CommentPageKeysDao provideDao(AppDatabase db) {
    return ClassNameEncoder.checkNotNull(DatabaseModule.INSTANCE.provideCommentPageKeysDao(db));
  }
}
