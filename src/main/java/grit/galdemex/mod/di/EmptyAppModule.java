/*
 * A Dagger module with no bindings; including it adds none.
 */
package grit.galdemex.mod.di;

@dagger.Module
public abstract class EmptyAppModule {
}
