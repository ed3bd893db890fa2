/*
 * Empty Dagger module whose only role is to pull in ActivityModule's bindings.
 */
package grit.galdemex.mod.di;

@dagger.Module(includes = ActivityModule.class)
public final class IncludingModule {
}
