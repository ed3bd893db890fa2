/*
 * Sends a personalised-marketing consent change, then re-reads the account's marketing state
 * through the shared consent use case and emits the stored flag, all upstream on the IO
 * dispatcher.
 */
package consent

import account.signup.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UpdatePersonalizedMarketingConsentUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val getConsentsUseCase: GetConsentsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) {
    fun updatePersonalizedMarketing(acceptsMarketing: Boolean): Flow<Boolean> {
        return accountRepository.personalizedMarketing(acceptsMarketing)
            .flatMapLatest {
                getConsentsUseCase.observeAccountMarketing()
            }
            .map {
                // The flag is nullable, and a null value is reported as false.
                it.acceptsPersonalizedMarketing == true
            }
            .flowOn(ioDispatcher)
    }
}
