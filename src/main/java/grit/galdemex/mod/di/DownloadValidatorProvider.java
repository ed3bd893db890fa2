/*
 * Builds the DownloadValidator from a ValidateConsumable check and the DownloadStates source,
 * handed to ProvidersModule in that order; a null validator throws NullPointerException.
 */
package grit.galdemex.mod.di;

import validation.DownloadValidator;
import download.DownloadStates;
import download.validation.ValidateConsumable;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DownloadValidatorProvider implements Provider {
  public static DownloadValidator provideDownloadValidator(ValidateConsumable validateConsumable,
      DownloadStates downloader) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideDownloadValidator(validateConsumable, downloader));
  }
}
