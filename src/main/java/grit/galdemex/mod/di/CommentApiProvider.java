/*
 * Creates the CommentApi from a Retrofit instance via NetworkModule, throwing NullPointerException
 * when the module returns null.
 */
package grit.galdemex.mod.di;

import app.comments.CommentApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CommentApiProvider implements Provider {
  public static CommentApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommentApi(retrofit));
  }
}
