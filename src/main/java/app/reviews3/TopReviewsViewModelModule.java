/*
 * Binds TopReviewsViewModel as a ViewModel into the Hilt view-model map under its fully qualified
 * class name. That key must match the string TopReviewsClassNameModule adds to the key set.
 */
package app.reviews3;

import androidx.lifecycle.ViewModel;

import com.galdemex.bookreviews.reviews.modules.topreviews.TopReviewsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class TopReviewsViewModelModule {
  private TopReviewsViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.bookreviews.reviews.modules.topreviews.TopReviewsViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindTopReviewsViewModel(TopReviewsViewModel viewModel);
}
