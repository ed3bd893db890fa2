package lx

import app.consumption.sync.AccountInfo2
import dagger.Binds
import dagger.Module
import grit.galdemex.mod.preference.AppAccountInfo

/**
 * The consumption sync and the player read the signed-in account through AccountInfo2.
 */
@Module
abstract class AccountInfoModule {

    @Binds
    abstract fun bindAccountInfo(appAccountInfo: AppAccountInfo): AccountInfo2
}
