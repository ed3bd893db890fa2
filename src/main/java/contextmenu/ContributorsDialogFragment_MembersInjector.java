/*
 * Fills a ContributorsDialogFragment's two injected fields from providers fixed at construction.
 * injectMembers takes one value from each provider on every call and passes it to the static
 * setters, which can also be called on their own. The NetworkStateHolder is stored in the field
 * named viewModelFactory.
 */
package contextmenu;

import com.galdemex.base.analytics.AnalyticsService;
import com.galdemex.zalvarex.ContributorsDialogFragment;

import app.network2.NetworkStateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContributorsDialogFragment_MembersInjector implements MembersInjector<ContributorsDialogFragment> {
  private final Provider<NetworkStateHolder> featureDependencyProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ContributorsDialogFragment_MembersInjector(Provider<NetworkStateHolder> featureDependencyProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.featureDependencyProvider = featureDependencyProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public void injectMembers(ContributorsDialogFragment instance) {
    // The providers are asked again on each call, so whether the fragment receives a shared or a
    // new object depends on how each provider is scoped.
    injectFeatureDependency(instance, featureDependencyProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
  }

  public static void injectFeatureDependency(ContributorsDialogFragment instance,
      NetworkStateHolder featureDependency) {
    // Assigns straight to the fragment field, so the field must stay visible to this package.
    instance.viewModelFactory = featureDependency;
  }

  public static void injectAnalyticsService(ContributorsDialogFragment instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
