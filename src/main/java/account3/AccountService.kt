/*
 * Contract to save account details and to log in with a token, with login responses delivered as a
 * flow.
 */
package account3

import com.galdemex.base.models.AccountInfo
import com.galdemex.base.models.LoginResponse
import kotlinx.coroutines.flow.Flow

interface AccountService {
    fun saveAccountInfo(accountInfo: AccountInfo)
    fun loginWithToken(token: String): Flow<LoginResponse>
}
