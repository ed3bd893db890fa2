package ix

import dagger.Module

/**
 * Fragment-level module of FragmentComponent; it declares no bindings of its own.
 */
@Module
class IxFragmentModule
