package ru.obvera.stories_api.data

import retrofit2.http.GET
import retrofit2.http.Path
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.stories_api.data.models.Wizard
import ru.obvera.stories_api.data.response.WizardsResponse

interface StoriesApiService {

    /** The stories of one place of the app (Mnemonic). */
    @GET("api/cms/v1/wizards/mnemonic/{mnemonic}")
    suspend fun getWizards(@Path("mnemonic") mnemonic: String): NetworkResult<WizardsResponse>

    /** One story with its slides. */
    @GET("api/cms/v1/wizards/{id}")
    suspend fun getWizard(@Path("id") id: Int): NetworkResult<Wizard>
}
