/*
 * Root, singleton-scoped dependency graph of the application, assembled from the listed modules
 * and built by Hilt_GaldemexApplication with an ApplicationContextModule holding the application.
 * Child graphs attach below it: ViewModelModule adds the activity-retained ViewModelComponent and
 * ServiceModule adds ServiceComponent, and each child sees every binding made here while this
 * graph cannot see theirs. The implemented entry points let Hilt's managers fetch those child
 * builders from this component. GaldemexApplicationInjector lets the application have its own
 * members injected by casting this component to that interface.
 */
package grit.galdemex.mod;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.analytics.AnalyticsModule;
import grit.galdemex.mod.di.AppModule;
import grit.galdemex.mod.di.DatabaseModule;
import grit.galdemex.mod.di.NetworkModule;

import javax.inject.Singleton;

import app.injection.wiring.AppProvidesModule;

import app.consumption2.ConsumeTypeStrategyFactoryModule;

import consumable.download.DownloadConsumableMetadataWorkerModule;

import bookshelf2.BookshelfModule2;

@Singleton
@Component(
        modules = {
                welcome.WelcomeModule.class,
                velrotra.ConsumableModule.class,
                adtracking.AdTrackingModule.class,
                analytics.adjust.AnalyticsModule.class,
                grit.galdemex.mod.di.InjectionModule.class,
                com.galdemex.base.analytics.provider.AnalyticsModule.class,
                app.di.epub.EpubModule.class,
                grit.storytel.mod.di.authenticationmodule.AuthenticationModule.class,
                app.di2.AppModule.class,
                app.di3.NavigationModule.class,
                app.di.navigation.NavigationModule.class,
                yw.NavigationModule.class,
                app.navigation2.NavigationModule.class,
                AnalyticsModule.class,
                app.referfriend.di.AppSettingsModule.class,
                app.referfriend.di.RuntimePermissionModule.class,
                gx.ConstantsModule.class,
                lx.AccountInfoModule.class,
                ApplicationContextModule.class,
                app.audio.di.AppProvidesModule.class,
                grit.storytel.mod.di.audioplayer.AudioPlayerModule.class,
                app.audiosettings.di.AudioSettingsModule.class,
                accounts.AccountsModule.class,
                AppProvidesModule.class,
                ow.BookshelfModule.class,
                BookshelfModule2.class,
                app.tornevan.WorkerFactoryModule.class,
                app.worker.WorkerModule.class,
                di.remoteconfig.RemoteConfigModule.class,
                pw.FatalErrorManagerModule.class,
                app.playback.di.PlaybackModule.class,
                consumption.ConsumptionModule.class,
                ConsumeTypeStrategyFactoryModule.class,
                onboarding.OnboardingModule.class,
                app.worker.WorkersModule.class,
                app.download.worker.WorkerBindingModule.class,
                DownloadConsumableMetadataWorkerModule.class,
                consumable.download.EnsureConsumableListDataWorkerModule.class,
                app.download.DownloadWorkerModule.class,
                di.service.ServiceModule.class,
                app.emotions.di.EmotionsModule.class,
                consumable.download.DownloadEpubWorkerModule.class,
                app.reader.di.ReaderModule.class,
                di.explore.ExploreModule.class,
                featureflags.FeatureFlagsModule.class,
                dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                app.binding.SettingsBindingModule.class,
                di.RepositoryBindingsModule.class,
                app.bookdetails3.VelleNexRepositoryModule.class,
                app.di4.UserProfileApiModule.class,
                androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
                app.media.home.HomeBooksModule.class,
                app.interest.AppProvidersModule.class,
                app.conversion.ConversionNavigationModule.class,
                app.valranix.ValraNixAnalyticsModule.class,
                NetworkModule.class,
                com.galdemex.notificationscenter.NotificationsModule.class,
                downloads.DownloadModule.class,
                di.module.ContextServicesModule.class,
                app.profile.di.ProfileApiModule.class,
                removal.RemoveConsumablesWorkerModule.class,
                ex.ConsumableLoaderModule.class,
                DatabaseModule.class,
                AppModule.class,
                grit.galdemex.mod.di.ProvidersModule.class,
                grit.galdemex.mod.di.AppProvidesModule.class,
                grit.storytel.mod.di.StorageModule.class,
                app.di.stores.StoresModule.class,
                ViewModelModule.class,
                ServiceModule.class,
                api.providers.SubSettingsApiModule.class,
                jx.ConsumableDownloadManagerModule.class,
                ix.LibraryListRepositoryModule.class,
                terms.TermsModule.class,
                di.TimeLimitedServiceModule.class,
                app.network.di.UserAgreementModule.class,
                app.di.network.NetworkStateModule.class,
                ev.EmptyModule.class
        }
)
public abstract class ApplicationComponent implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        GaldemexApplication.ApplicationInjector, GaldemexApplicationInjector {
}
