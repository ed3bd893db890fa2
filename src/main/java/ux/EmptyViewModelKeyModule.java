package ux;

/**
 * Named by ViewModelComponent; the ViewModel it was written for is not part of this program, so it adds nothing.
 */
@dagger.Module
public final class EmptyViewModelKeyModule {
    private EmptyViewModelKeyModule() {
    }
}
