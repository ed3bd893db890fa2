/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package grit.galdemex.mod.di;

@dagger.Module
public abstract class AppModule {
}
