package app.reviews3;

import androidx.lifecycle.ViewModel;

import com.galdemex.bookreviews.reviews.modules.topreviews.TopReviewsViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Lets TopReviewsViewModel be injected wherever a plain ViewModel is requested.
 */
@Module
public abstract class TopReviewsViewModelModule {
  private TopReviewsViewModelModule() {}

  @Binds
  public abstract ViewModel bindTopReviewsViewModel(TopReviewsViewModel viewModel);
}
