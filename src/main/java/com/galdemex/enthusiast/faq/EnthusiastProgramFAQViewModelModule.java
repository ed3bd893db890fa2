/*
 * Binds the FAQ view model into Hilt's view model map under its fully qualified class name.
 */
package com.galdemex.enthusiast.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class EnthusiastProgramFAQViewModelModule {
  private EnthusiastProgramFAQViewModelModule() {
  }

  /**
   * This key and the FAQ name module's string must stay identical.
   */
  @IntoMap
  @StringKey("com.galdemex.enthusiast.faq.EnthusiastProgramFAQViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(EnthusiastProgramFAQViewModel viewmodel);
}
