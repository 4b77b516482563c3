/*
 * Retrofit endpoints of the account wizard: read the account level, list the banks for
 * verification, and check a code received in an office. Each is a suspend function returning a
 * NetworkResult.
 */
package ru.obvera.accountwizard.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.obvera.accountwizard.presentation.entity.BankInfo
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.model.account.AccountStatusType

/**
 * Подтверждение учётной записи: уровень учётной записи, банки для подтверждения, проверка кода,
 * полученного в офисе.
 */
interface AccountWizardApiService {

    /**
     * force is sent as a query parameter on the level request.
     */
    @GET("api/account/v1/level")
    suspend fun getAccountLevel(@Query("force") force: Boolean): NetworkResult<AccountLevelResponse>

    @GET("api/account/v1/banks")
    suspend fun getBanks(): NetworkResult<List<BankInfo>>

    @POST("api/account/v1/office/check")
    suspend fun checkOfficeCode(@Body body: OfficeCodeRequest): NetworkResult<OfficeCodeResponse>
}

/**
 * status is nullable, so callers must handle an answer that carries no level.
 */
data class AccountLevelResponse(val status: AccountStatusType?)

data class OfficeCodeRequest(val code: String)

/**
 * correct tells whether the submitted office code was accepted.
 */
data class OfficeCodeResponse(val correct: Boolean)
