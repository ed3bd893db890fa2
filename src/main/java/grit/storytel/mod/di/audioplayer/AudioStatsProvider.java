/*
 * Supplies a BookshelfAudioItemsFetcher by calling the module's provideAudioBookRepository with
 * seven collaborators: book repository, book details cache, bookmarks API, audio item converter,
 * user session, feature flags and library list repository. Each collaborator sits behind its own
 * provider, so nothing is resolved until get runs. get then unwraps all seven in parameter order
 * and passes them, together with the module, to the static factory. The static factory null-checks
 * the module's output, so a module that returns null fails at injection rather than later.
 */
package grit.storytel.mod.di.audioplayer;

import app.audio.data.AudioItemConverter;

import audioitems.BookshelfAudioItemsFetcher;

import book.cache.BookDetailsCacheRepository;

import bookmarks.ui.BookmarksApi;

import app.books.BookRepository;

import com.galdemex.base.util.user.UserSession;

import featureflags.Flags;

import mylibrary.status.LibraryListRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AudioStatsProvider implements Provider<BookshelfAudioItemsFetcher> {
  private final AudioPlayerModule module;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<BookDetailsCacheRepository> bookDetailsCacheRepositoryProvider;

  private final Provider<BookmarksApi> bookmarksApiProvider;

  private final Provider<AudioItemConverter> audioItemConverterProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<Flags> featureFlagsProvider;

  private final Provider<LibraryListRepository> libraryListRepositoryProvider;

  public AudioStatsProvider(AudioPlayerModule module,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<BookDetailsCacheRepository> bookDetailsCacheRepositoryProvider,
      Provider<BookmarksApi> bookmarksApiProvider,
      Provider<AudioItemConverter> audioItemConverterProvider,
      Provider<UserSession> userSessionProvider, Provider<Flags> featureFlagsProvider,
      Provider<LibraryListRepository> libraryListRepositoryProvider) {
    this.module = module;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.bookDetailsCacheRepositoryProvider = bookDetailsCacheRepositoryProvider;
    this.bookmarksApiProvider = bookmarksApiProvider;
    this.audioItemConverterProvider = audioItemConverterProvider;
    this.userSessionProvider = userSessionProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.libraryListRepositoryProvider = libraryListRepositoryProvider;
  }

  @Override
  public BookshelfAudioItemsFetcher get() {
    // Seven providers are unwrapped on each call, and if any of them throws, no fetcher is built.
    return provideAudioStats(module, bookRepositoryProvider.get(), bookDetailsCacheRepositoryProvider.get(), bookmarksApiProvider.get(), audioItemConverterProvider.get(), userSessionProvider.get(), featureFlagsProvider.get(), libraryListRepositoryProvider.get());
  }

  public static BookshelfAudioItemsFetcher provideAudioStats(AudioPlayerModule instance,
      BookRepository bookRepository, BookDetailsCacheRepository bookDetailsCacheRepository,
      BookmarksApi bookmarksApi, AudioItemConverter audioItemConverter, UserSession userSession,
      Flags featureFlags, LibraryListRepository libraryListRepository) {
    // The arguments follow the module method's parameter order, so adding a dependency means
    // changing the field, the constructor, get and this call together.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioBookRepository(bookRepository, bookDetailsCacheRepository, bookmarksApi, audioItemConverter, userSession, featureFlags, libraryListRepository));
  }
}
