/*
 * Exposes the account's marketing consent as a flow from the account repository, collected
 * upstream on the injected IO dispatcher so callers can collect on any thread.
 */
package consent

import account.signup.AccountRepository
import com.galdemex.base.models.privacy.AccountMarketingResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Use case to get the marketing consent
 */
class GetConsentsUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    fun observeAccountMarketing(): Flow<AccountMarketingResponse> =
        accountRepository.accountMarketing().flowOn(ioDispatcher)
}
