package ru.obvera.document.data.benefits

import retrofit2.http.DELETE
import ru.obvera.epgunetwork.result.NetworkResult

/** Полученные сведения о пособиях и выплатах пользователя. */
interface BenefitsApiService {

    /** Удаляет полученную выписку о пособиях и выплатах. */
    @DELETE("api/lk/v1/ssm/data")
    suspend fun deleteSsmData(): NetworkResult<Unit>
}
