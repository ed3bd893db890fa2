package grit.galdemex.mod.di

import dagger.Module
import dagger.android.AndroidInjectionModule

/**
 * AndroidInjectionModule declares the dagger.android injector maps, so they resolve even when
 * empty.
 */
@Module(
    includes = [
        AndroidInjectionModule::class
    ]
)
interface InjectionModule
